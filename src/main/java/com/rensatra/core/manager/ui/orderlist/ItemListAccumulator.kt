/*
 * Accumulator for active order items that resets the list on loading or error and appends to it on
 * success.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemErrorUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemLoadingUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemSuccessUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemUiModel

import io.reactivex.functions.BiFunction

internal object ItemListAccumulator :
    BiFunction<List<ActiveOrderItemUiModel>, ActiveOrderItemUiModel, List<ActiveOrderItemUiModel>> {
    override fun apply(
        seed: List<ActiveOrderItemUiModel>, next: ActiveOrderItemUiModel
    ): List<ActiveOrderItemUiModel> = when (next) {
        is ActiveOrderItemLoadingUiModel -> listOf(next)
        is ActiveOrderItemErrorUiModel -> listOf(next)
        is ActiveOrderItemSuccessUiModel -> seed.filterIsInstance<ActiveOrderItemSuccessUiModel>() + listOf(next)
    }
}
