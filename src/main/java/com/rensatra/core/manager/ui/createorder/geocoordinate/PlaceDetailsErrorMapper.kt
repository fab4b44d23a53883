/*
 * Turns a place-details failure into a Resource built by Resource.error, typed Resource<out
 * Address> so it matches the success path's output.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object PlaceDetailsErrorMapper : Function<Throwable, Resource<out Address>> {
    override fun apply(throwable: Throwable): Resource<out Address> = Resource.error(throwable)
}
