/*
 * No-op callback used as the default retryAction of ActiveOrderItemErrorUiModel.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

internal object DefaultRetryAction : () -> Unit {
    override fun invoke() = Unit
}
