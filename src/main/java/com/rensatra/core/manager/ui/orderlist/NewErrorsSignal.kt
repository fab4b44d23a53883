/*
 * Turns a set of newly errored keys into a short Resource signal: success then idle when the set
 * is non-empty, and idle alone otherwise.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function
import io.reactivex.Flowable

internal object NewErrorsSignal :
    Function<Set<String>, Flowable<Resource<*>>> {
    override fun apply(newErrors: Set<String>): Flowable<Resource<*>> =
        when {
            // Because idle always follows the success, the stream falls back to idle after each
            // pulse.
            newErrors.isNotEmpty() ->
                Flowable.just<Resource<*>>(Resource.success<Any>())
                    .concatWith(Flowable.just<Resource<*>>(Resource.idle()))

            else -> Flowable.just<Resource<*>>(Resource.idle())
        }
}
