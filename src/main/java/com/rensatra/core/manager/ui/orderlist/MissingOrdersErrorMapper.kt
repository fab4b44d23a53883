package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.orderlist.exception.OrderListMissingOrdersException

import io.reactivex.functions.Function
import io.reactivex.h_2

internal object MissingOrdersErrorMapper : Function<String, h_2<Resource<*>>> {
    override fun apply(message: String): h_2<Resource<*>> =
        h_2.b<Resource<*>>(Resource.error<Any>(OrderListMissingOrdersException(message)))
}
