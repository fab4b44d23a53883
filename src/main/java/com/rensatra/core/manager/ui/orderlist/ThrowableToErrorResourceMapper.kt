/*
 * Recovers a throwable into an error Resource with an unspecified payload type.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal object ThrowableToErrorResourceMapper : Function<Throwable, Resource<*>> {
    override fun apply(throwable: Throwable) = Resource.error(throwable)
}
