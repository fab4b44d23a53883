/*
 * A mapping Function rather than a Predicate: it yields true for LOADING status and false
 * otherwise.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus

import io.reactivex.functions.Function

internal object LoadingPredicate : Function<Resource<*>, Boolean> {
    override fun apply(resource: Resource<*>) = ResourceStatus.LOADING == resource.status
}
