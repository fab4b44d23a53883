/*
 * Wraps a failure while loading neighborhoods in an error Resource, so the error is delivered as a
 * value like a successful result.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object NeighborhoodErrorMapper : Function<Throwable, Resource<out List<Neighborhood>>> {
    override fun apply(throwable: Throwable): Resource<out List<Neighborhood>>
    {
        return Resource.error(throwable)
    }
}
