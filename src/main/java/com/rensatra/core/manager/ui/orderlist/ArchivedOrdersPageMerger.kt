/*
 * Merges a new page of archived order items onto the list built so far, shaped as an RxJava
 * accumulator for scan or reduce.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemSuccessUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemUiModel

import io.reactivex.functions.BiFunction

internal object ArchivedOrdersPageMerger :
    BiFunction<List<ArchivedOrderItemUiModel>, List<ArchivedOrderItemUiModel>, List<ArchivedOrderItemUiModel>> {
    override fun apply(
        seedList: List<ArchivedOrderItemUiModel>,
        nextList: List<ArchivedOrderItemUiModel>
    ): List<ArchivedOrderItemUiModel> =
        seedList.filterIsInstance<ArchivedOrderItemSuccessUiModel>() + nextList
}
