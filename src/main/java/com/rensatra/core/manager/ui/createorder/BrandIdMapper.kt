/*
 * Wraps the brandId of a branch in a success resource; the branch's other fields are dropped.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object BrandIdMapper : Function<Branch, Resource<String>> {
    override fun apply(branch: Branch): Resource<String> {
        return Resource.success(branch.brandId)
    }
}
