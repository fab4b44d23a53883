/*
 * Rx mapping that takes a loaded neighborhood list and picks the neighborhood whose id equals the
 * constructor's id.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

internal class NeighborhoodMatcher constructor(
        private val id: String
) : Function<Resource<out List<Neighborhood>?>, Resource<Neighborhood>> {

    override fun apply(resource: Resource<out List<Neighborhood>?>): Resource<Neighborhood> {
        // Every branch returns a success resource. A non-success status or a null list both give
        // the no-argument Resource.success(), never an error.
        return when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val data = resource.data

                if (data != null) {
                    val predicate: (Neighborhood) -> Boolean = {
                        it.id == id
                    }

                    // find returns the first match or null. For example, ids "a" and "b" with id
                    // "c" give Resource.success(null).
                    val branch = data.find(predicate)

                    Resource.success(branch)
                } else Resource.success()
            }
            else -> Resource.success()
        }
    }

}
