/*
 * Accepts a brands resource only when it succeeded with a non-null list; an empty list still
 * passes, since size is not checked.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object HasBrandsList : Predicate<Resource<List<Brand>>> {
    override fun test(it: Resource<List<Brand>>): Boolean {
        return ResourceStatus.SUCCESS == it.status && it.data != null
    }
}
