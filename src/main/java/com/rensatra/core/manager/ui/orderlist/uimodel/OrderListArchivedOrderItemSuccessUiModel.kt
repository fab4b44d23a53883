/*
 * Display values for one archived order row: archive time, order number, status image and text
 * ids, customer name and money strings, plus a callback for loading the next page that defaults to
 * a no-op. equals, hashCode and toString cover the eight data fields and leave out the callback,
 * so swapping the callback never changes equality or the hash.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

class ArchivedOrderItemSuccessUiModel @JvmOverloads constructor(
    val archiveTime: Long,
    val numberText: String,
    val orderStatusImageResId: Int,
    val orderStatusTextResId: Int,
    val customerNameText: String,
    val totalText: String,
    val deliveryChargeText: String,
    val orderedText: String,
    val loadNextPageAction: () -> Unit = ArchivedSuccessNoOpAction
) : ArchivedOrderItemUiModel() {
    companion object {}

    /**
     * Checks identity first, then each data field in declaration order. A row with a new
     * loadNextPageAction still equals the old one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArchivedOrderItemSuccessUiModel) return false

        if (archiveTime != other.archiveTime) return false
        if (numberText != other.numberText) return false
        if (orderStatusImageResId != other.orderStatusImageResId) return false
        if (orderStatusTextResId != other.orderStatusTextResId) return false
        if (customerNameText != other.customerNameText) return false
        if (totalText != other.totalText) return false
        if (deliveryChargeText != other.deliveryChargeText) return false
        if (orderedText != other.orderedText) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together with xor. For example, archiveTime
        // 5 gives 5, and the next step gives 31*5 plus the number text's hash.
        var result = archiveTime.hashCode()
        result = 31 * result + numberText.hashCode()
        result = 31 * result + orderStatusImageResId
        result = 31 * result + orderStatusTextResId
        result = 31 * result + customerNameText.hashCode()
        result = 31 * result + totalText.hashCode()
        result = 31 * result + deliveryChargeText.hashCode()
        result = 31 * result + orderedText.hashCode()
        return result
    }

    /**
     * Prints the eight data fields and leaves out the callback.
     */
    override fun toString(): String {
        return "OrderListArchivedOrderItemSuccessUiModel(" +
            "archiveTime=$archiveTime, " +
            "numberText=$numberText, " +
            "orderStatusImageResId=$orderStatusImageResId, " +
            "orderStatusTextResId=$orderStatusTextResId, " +
            "customerNameText=$customerNameText, " +
            "totalText=$totalText, " +
            "deliveryChargeText=$deliveryChargeText, " +
            "orderedText=$orderedText" +
            ")"
    }
}
