/*
 * Passes a string Resource only when its status is SUCCESS; its data, null or not, is not checked.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object StringSuccessFilter : Predicate<Resource<String>> {
    override fun test(it: Resource<String>): Boolean = ResourceStatus.SUCCESS == it.status
}
