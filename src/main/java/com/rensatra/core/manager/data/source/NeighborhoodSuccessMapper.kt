/*
 * Wraps a loaded neighborhood list in a success Resource; NeighborhoodErrorMapper is the
 * counterpart on the error path.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object NeighborhoodSuccessMapper : Function<List<Neighborhood>, Resource<List<Neighborhood>>> {
    override fun apply(neighborhoods: List<Neighborhood>): Resource<List<Neighborhood>> {
        return Resource.success(neighborhoods)
    }
}
