/*
 * RxJava predicate that passes Resources with SUCCESS status and drops all others.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus

import io.reactivex.functions.Predicate

internal object SuccessStatusPredicate : Predicate<Resource<*>> {
    override fun test(resource: Resource<*>) = (ResourceStatus.SUCCESS == resource.status)
}
