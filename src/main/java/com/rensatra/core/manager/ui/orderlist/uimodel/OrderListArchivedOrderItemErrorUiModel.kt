/*
 * Archived-order error row whose equality, hash and text use only the message resource id. Its
 * retryAction defaults to a no-op and is ignored by all three.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

class ArchivedOrderItemErrorUiModel @JvmOverloads constructor(
    val errorTextResId: Int,
    val retryAction: () -> Unit = ArchivedRetryNoOpAction
) : ArchivedOrderItemUiModel() {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArchivedOrderItemErrorUiModel) return false

        if (errorTextResId != other.errorTextResId) return false

        return true
    }

    /**
     * Returns the resource id itself, which is consistent with equals.
     */
    override fun hashCode(): Int {
        return errorTextResId
    }

    override fun toString(): String {
        return "OrderListArchivedOrderItemErrorUiModel(errorTextResId=$errorTextResId)"
    }
}
