/*
 * Unwraps a neighborhood-list Resource to its raw list, which may be null; RxJava 2 map rejects
 * null results, so non-null data must be ensured upstream.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object NeighborhoodListExtractor : Function<Resource<out List<Neighborhood?>?>, List<Neighborhood?>?> {
    override fun apply(it: Resource<out List<Neighborhood?>?>): List<Neighborhood?>? = it.data
}
