/*
 * Flags a brands resource that failed or succeeded with a null list, the opposite of HasBrandsList
 * for those two statuses; an empty list is not flagged and LOADING matches neither.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object IsErrorOrEmpty : Predicate<Resource<List<Brand>>> {
    override fun test(it: Resource<List<Brand>>): Boolean {
        return ResourceStatus.ERROR == it.status
                || (ResourceStatus.SUCCESS == it.status && it.data == null)
    }
}
