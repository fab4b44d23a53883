/*
 * Turns any throwable into an error Resource for a list of archived orders, so an RxJava stream
 * can emit the failure as a value.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal object ArchivedOrdersErrorMapper : Function<Throwable, Resource<List<ArchivedOrder>>> {
    override fun apply(throwable: Throwable) = Resource.error(throwable)
}
