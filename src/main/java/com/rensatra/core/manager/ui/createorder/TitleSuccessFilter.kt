/*
 * Passes a nullable-title Resource when its status is SUCCESS, null title included; it is a class
 * built with a Resource rather than an object.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal class TitleSuccessFilter constructor(
    private val resource: Resource<Any?>
) : Predicate<Resource<out String?>> {
    override fun test(it: Resource<out String?>): Boolean = ResourceStatus.SUCCESS == it.status
}
