/*
 * Passes a Resource only when its status is ERROR or LOADING, so SUCCESS and any other status are
 * filtered out.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus

import io.reactivex.functions.Predicate

internal object ErrorOrLoadingPredicate :
    Predicate<Resource<*>> {
    override fun test(resource: Resource<*>) =
        (ResourceStatus.ERROR == resource.status || ResourceStatus.LOADING == resource.status)
}
