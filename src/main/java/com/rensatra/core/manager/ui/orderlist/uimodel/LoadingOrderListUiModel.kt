/*
 * Singleton placeholder state for an order list whose content is still loading.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

object LoadingOrderListUiModel : OrderListPlaceholderUiModel()
