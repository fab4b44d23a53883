/*
 * Recovers a throwable into a pair made of the constructor pair's first element and an error
 * Resource, which is the input shape StatusMapAccumulator takes.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal class NamedErrorMapper(private val pair: Pair<String, *>) :
    Function<Throwable, Pair<String, Resource<*>>> {
    override fun apply(throwable: Throwable) =
        Pair(pair.first, Resource.error(throwable))
}
