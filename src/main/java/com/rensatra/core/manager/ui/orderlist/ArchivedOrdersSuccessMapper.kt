package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function
import io.reactivex.h_2

internal object ArchivedOrdersSuccessMapper :
    Function<List<ArchivedOrder>, h_2<Resource<List<ArchivedOrder>>>> {
    override fun apply(archivedOrders: List<ArchivedOrder>) =
        h_2.b(Resource.success(archivedOrders))
}
