/*
 * Supplies an RxJava Single whose only value is a one-item list holding a neighborhoods loading
 * placeholder, built from a string resource id.
 */
package com.rensatra.core.manager.ui.createorder.loader

import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.model.CreateOrderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLoadingItemUiModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object NeighborhoodLoader : SingleOnSubscribe<List<CreateOrderItemUiModel>> {

    override fun subscribe(emitter: SingleEmitter<List<CreateOrderItemUiModel>>) {
        // An exception thrown while building the list reaches the subscriber through onError
        // instead of escaping subscribe.
        try {
            emitter.onSuccess(
                listOf(
                    CreateOrderLoadingItemUiModel(
                        R.string.create_order_neighborhoods_loading
                    )
                )
            )
        } catch (ex: Exception) {
            emitter.onError(ex)
        }
    }
}
