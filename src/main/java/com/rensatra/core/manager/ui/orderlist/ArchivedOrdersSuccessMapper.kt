/*
 * Wraps a loaded list of archived orders in a success Resource and emits it as a single-item
 * Flowable, for use inside a flatMap.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function
import io.reactivex.Flowable

internal object ArchivedOrdersSuccessMapper :
    Function<List<ArchivedOrder>, Flowable<Resource<List<ArchivedOrder>>>> {
    override fun apply(archivedOrders: List<ArchivedOrder>) =
        Flowable.just(Resource.success(archivedOrders))
}
