/*
 * Singleton placeholder state for an order list with nothing to show.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

object EmptyOrderListUiModel : OrderListPlaceholderUiModel()
