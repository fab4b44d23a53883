/*
 * Sealed parent type for archived-order row states, letting a when over them be exhaustive.
 */
package com.rensatra.core.manager.ui.orderlist.uimodel

sealed class ArchivedOrderItemUiModel
