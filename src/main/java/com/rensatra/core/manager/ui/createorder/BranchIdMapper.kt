/*
 * Turns a Resource holding a Neighborhood into a Resource holding only that neighborhood's
 * branchId, for use as an RxJava map step.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

internal object BranchIdMapper : Function<Resource<Neighborhood>, Resource<String>> {
    override fun apply(resource: Resource<Neighborhood>): Resource<String> {
        // Only a SUCCESS that carries a neighborhood yields a branch id; every other status, and a
        // SUCCESS with null data, becomes idle.
        return when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val data = resource.data
                if (data != null) Resource.success(data.branchId)
                else Resource.idle()
            }
            else -> Resource.idle()
        }
    }
}
