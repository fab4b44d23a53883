/*
 * Holds every value needed to draw one active order's details: visibility flags, texts, resource
 * ids, a color and three click callbacks. It overrides equals and hashCode by hand over all 22
 * properties, so two instances match only when each flag, id, text and callback matches. toString
 * prints the same 22 properties.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

class ActiveOrderDetailsUiModel(
    val loadingLayoutVisible: Boolean,
    val errorTextVisible: Boolean,
    val errorTextResId: Int,
    val orderGroupVisible: Boolean,
    val numberText: String,
    val outOfDeliveryZoneButtonVisible: Boolean,
    val outOfDeliveryZoneButtonAction: () -> Unit,
    val orderStatusGroupVisible: Boolean,
    val orderStatusColor: Int,
    val orderStatusImageResId: Int,
    val orderStatusTextResId: Int,
    val driverStatusGroupVisible: Boolean,
    val driverStatusText: String,
    val customerNameText: String,
    val totalText: String,
    val deliveryChargeText: String,
    val orderedText: String,
    val deliveryText: CharSequence,
    val readyButtonEnabled: Boolean,
    val readyButtonAction: () -> Unit,
    val cancelButtonEnabled: Boolean,
    val cancelButtonAction: () -> Unit,
) {
    /**
     * The identity check returns early when both references are the same object, and the type
     * check rejects null and other classes. Fields are then compared in declaration order,
     * stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveOrderDetailsUiModel) return false

        if (loadingLayoutVisible != other.loadingLayoutVisible) return false
        if (errorTextVisible != other.errorTextVisible) return false
        if (errorTextResId != other.errorTextResId) return false
        if (orderGroupVisible != other.orderGroupVisible) return false
        if (numberText != other.numberText) return false
        if (outOfDeliveryZoneButtonVisible != other.outOfDeliveryZoneButtonVisible) return false
        // Callbacks compare with their own equals: a freshly created lambda instance matches only
        // itself, so rebuilding the actions makes otherwise identical models unequal, while shared
        // objects such as the no-op singletons stay equal.
        if (outOfDeliveryZoneButtonAction != other.outOfDeliveryZoneButtonAction) return false
        if (orderStatusGroupVisible != other.orderStatusGroupVisible) return false
        if (orderStatusColor != other.orderStatusColor) return false
        if (orderStatusImageResId != other.orderStatusImageResId) return false
        if (orderStatusTextResId != other.orderStatusTextResId) return false
        if (driverStatusGroupVisible != other.driverStatusGroupVisible) return false
        if (driverStatusText != other.driverStatusText) return false
        if (customerNameText != other.customerNameText) return false
        if (totalText != other.totalText) return false
        if (deliveryChargeText != other.deliveryChargeText) return false
        if (orderedText != other.orderedText) return false
        // CharSequence has no general equality contract, and a String equals only another String,
        // so a styled sequence and a String with the same characters can compare unequal.
        if (deliveryText != other.deliveryText) return false
        if (readyButtonEnabled != other.readyButtonEnabled) return false
        if (readyButtonAction != other.readyButtonAction) return false
        if (cancelButtonEnabled != other.cancelButtonEnabled) return false
        if (cancelButtonAction != other.cancelButtonAction) return false

        return true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31 in the same order that equals compares them, so
        // equal models give equal hashes, and Int overflow wraps silently. Example:
        // loadingLayoutVisible true, errorTextVisible false and errorTextResId 7 give 1, then
        // 31*1+0 = 31, then 31*31+7 = 968.
        var result = if (loadingLayoutVisible) 1 else 0
        result = 31 * result + (if (errorTextVisible) 1 else 0)
        result = 31 * result + errorTextResId
        result = 31 * result + (if (orderGroupVisible) 1 else 0)
        result = 31 * result + numberText.hashCode()
        result = 31 * result + (if (outOfDeliveryZoneButtonVisible) 1 else 0)
        // Uses the callback's own hashCode, matching how equals compares it, so a new lambda
        // instance usually changes the hash.
        result = 31 * result + outOfDeliveryZoneButtonAction.hashCode()
        result = 31 * result + (if (orderStatusGroupVisible) 1 else 0)
        result = 31 * result + orderStatusColor
        result = 31 * result + orderStatusImageResId
        result = 31 * result + orderStatusTextResId
        result = 31 * result + (if (driverStatusGroupVisible) 1 else 0)
        result = 31 * result + driverStatusText.hashCode()
        result = 31 * result + customerNameText.hashCode()
        result = 31 * result + totalText.hashCode()
        result = 31 * result + deliveryChargeText.hashCode()
        result = 31 * result + orderedText.hashCode()
        result = 31 * result + deliveryText.hashCode()
        result = 31 * result + (if (readyButtonEnabled) 1 else 0)
        result = 31 * result + readyButtonAction.hashCode()
        result = 31 * result + (if (cancelButtonEnabled) 1 else 0)
        result = 31 * result + cancelButtonAction.hashCode()
        return result
    }

    /**
     * Lists every property in declaration order, and callbacks print through their own toString.
     * The label at the front is a fixed string and is not taken from the class name.
     */
    override fun toString(): String {
        return "OrderListActiveOrderDetailsUiModel(" +
            "loadingLayoutVisible=$loadingLayoutVisible, " +
            "errorTextVisible=$errorTextVisible, " +
            "errorTextResId=$errorTextResId, " +
            "orderGroupVisible=$orderGroupVisible, " +
            "numberText=$numberText, " +
            "outOfDeliveryZoneButtonVisible=$outOfDeliveryZoneButtonVisible, " +
            "outOfDeliveryZoneButtonAction=$outOfDeliveryZoneButtonAction, " +
            "orderStatusGroupVisible=$orderStatusGroupVisible, " +
            "orderStatusColor=$orderStatusColor, " +
            "orderStatusImageResId=$orderStatusImageResId, " +
            "orderStatusTextResId=$orderStatusTextResId, " +
            "driverStatusGroupVisible=$driverStatusGroupVisible, " +
            "driverStatusText=$driverStatusText, " +
            "customerNameText=$customerNameText, " +
            "totalText=$totalText, " +
            "deliveryChargeText=$deliveryChargeText, " +
            "orderedText=$orderedText, " +
            "deliveryText=$deliveryText, " +
            "readyButtonEnabled=$readyButtonEnabled, " +
            "readyButtonAction=$readyButtonAction, " +
            "cancelButtonEnabled=$cancelButtonEnabled, " +
            "cancelButtonAction=$cancelButtonAction" +
            ")"
    }
}
