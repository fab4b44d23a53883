/*
 * Recovers a throwable into an error Resource typed for string payloads.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal object ThrowableToErrorResource : Function<Throwable, Resource<String>> {
    override fun apply(throwable: Throwable) = Resource.error(throwable)
}
