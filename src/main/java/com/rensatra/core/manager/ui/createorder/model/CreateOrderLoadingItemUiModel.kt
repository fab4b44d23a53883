/*
 * Loading row whose only data is an integer title resource id.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderLoadingItemUiModel(
    val titleResId: Int
) : CreateOrderItemUiModel()
