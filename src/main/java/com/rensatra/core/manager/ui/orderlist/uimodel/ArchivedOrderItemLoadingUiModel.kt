/*
 * The one shared instance marking an archived-order row that is still loading.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

object ArchivedOrderItemLoadingUiModel : ArchivedOrderItemUiModel()
