/*
 * Passes any Resource whose status is SUCCESS, without checking whether it carries data.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object SuccessStatusFilter : Predicate<Resource<Any?>> {
    override fun test(it: Resource<Any?>): Boolean = ResourceStatus.SUCCESS == it.status
}
