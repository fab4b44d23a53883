/*
 * Passes a Resource of a nullable Boolean when its status is SUCCESS, even if its data is null.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object NonArabicSuccessFilter : Predicate<Resource<out Boolean?>> {
    override fun test(it: Resource<out Boolean?>): Boolean = ResourceStatus.SUCCESS == it.status
}
