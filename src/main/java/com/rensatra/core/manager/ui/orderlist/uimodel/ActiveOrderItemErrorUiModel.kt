/*
 * Active-order error row carrying a message resource id and a retry callback, compared by
 * identity.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

class ActiveOrderItemErrorUiModel @JvmOverloads constructor(
    val errorTextResId: Int,
    val retryAction: () -> Unit = DefaultRetryAction
) : ActiveOrderItemUiModel() {
    companion object
}
