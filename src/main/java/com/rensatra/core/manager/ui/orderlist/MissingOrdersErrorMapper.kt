/*
 * Turns a message into a single-item Flowable that holds an error Resource carrying
 * OrderListMissingOrdersException, so a flatMap emits the error as a value.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.ui.orderlist.exception.OrderListMissingOrdersException

import io.reactivex.functions.Function
import io.reactivex.Flowable

internal object MissingOrdersErrorMapper : Function<String, Flowable<Resource<String>>> {
    override fun apply(message: String): Flowable<Resource<String>> =
        Flowable.just<Resource<String>>(Resource.error(OrderListMissingOrdersException(message)))
}
