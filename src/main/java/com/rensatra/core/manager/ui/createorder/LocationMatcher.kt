/*
 * Picks, from a customer Resource, the CustomerLocation whose id equals the id given at
 * construction, and wraps it in a success Resource.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.CustomerLocation
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

internal class LocationMatcher constructor(
        private val id: String
) : Function<Resource<out Customer?>, Resource<CustomerLocation>> {

    override fun apply(resource: Resource<out Customer?>): Resource<CustomerLocation> {
        // Every branch calls Resource.success, so a non-SUCCESS input or a missing customer is
        // never passed on as loading or error.
        return when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val data = resource.data

                if (data != null) {
                    val predicate: (CustomerLocation) -> Boolean = {
                        it.id == id
                    }

                    // If two locations share the id the first one wins; no match gives null, which
                    // is still wrapped as success.
                    val location = data.locations.find(predicate)

                    Resource.success(location)
                } else Resource.success()
            }
            else -> Resource.success()
        }
    }
}
