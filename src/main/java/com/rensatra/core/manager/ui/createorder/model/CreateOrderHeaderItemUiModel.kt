/*
 * Header row whose only data is an integer title resource id.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderHeaderItemUiModel(
    val titleResId: Int
) : CreateOrderItemUiModel()
