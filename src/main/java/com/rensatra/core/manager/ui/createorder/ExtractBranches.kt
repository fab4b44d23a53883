/*
 * Pulls the branch list out of a brand resource, reducing every unusable case to an idle resource.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

internal object ExtractBranches : Function<Resource<Brand>, Resource<List<Branch>>> {
    override fun apply(resource: Resource<Brand>): Resource<List<Branch>> {
        val value = resource.data
        // A non-success status, a null brand or a brand with an empty branch list all give idle; a
        // brand with two branches gives success of those two.
        return if (ResourceStatus.SUCCESS == resource.status && value != null && !value.branches.isEmpty()) {
            Resource.success(value.branches)
        } else {
            Resource.idle()
        }
    }
}
