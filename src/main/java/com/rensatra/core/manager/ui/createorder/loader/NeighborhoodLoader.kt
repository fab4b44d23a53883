package com.rensatra.core.manager.ui.createorder.loader

import com.rensatra.core.manager.AppResourceIds
import com.rensatra.core.manager.ui.createorder.model.CreateOrderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLoadingItemUiModel
import io.reactivex.r
import io.reactivex.t

internal object NeighborhoodLoader : t<List<CreateOrderItemUiModel>> {

    override fun a(emitter: r<List<CreateOrderItemUiModel>>) {
        try {
            emitter.a(
                listOf(
                    CreateOrderLoadingItemUiModel(
                        AppResourceIds.string.create_order_neighborhoods_loading
                    )
                )
            )
        } catch (ex: Exception) {
            emitter.a(ex)
        }
    }
}
