/*
 * Keeps neighborhood-list Resources that succeeded with a non-null list; that list may still be
 * empty or contain null entries.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object NeighborhoodListFilter : Predicate<Resource<out List<Neighborhood?>?>> {
    override fun test(it: Resource<out List<Neighborhood?>?>): Boolean =
        ResourceStatus.SUCCESS == it.status && it.data != null
}
