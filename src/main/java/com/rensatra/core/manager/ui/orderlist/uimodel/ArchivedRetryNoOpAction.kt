/*
 * No-op callback used as the default retryAction of ArchivedOrderItemErrorUiModel.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

internal object ArchivedRetryNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
