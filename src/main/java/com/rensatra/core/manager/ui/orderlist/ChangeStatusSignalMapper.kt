/*
 * Maps any Resource to Unit, keeping only that a status change happened.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal object ChangeStatusSignalMapper : Function<Resource<*>, Unit> {
    override fun apply(resource: Resource<*>) {}
}
