/*
 * No-op callback used as the default loadNextPageAction of ArchivedOrderItemSuccessUiModel.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

internal object ArchivedSuccessNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
