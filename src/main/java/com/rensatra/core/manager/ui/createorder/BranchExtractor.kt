/*
 * Unwraps a branch resource to its data, null when there is none; the status is not checked.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object BranchExtractor : Function<Resource<Branch>, Branch?> {
    override fun apply(resource: Resource<Branch>): Branch? {
        return resource.data
    }
}
