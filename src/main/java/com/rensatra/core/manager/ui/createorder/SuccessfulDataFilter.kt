/*
 * Keeps name-model Resources that succeeded and carry a non-null CreateOrderNameDataModel,
 * dropping loading, error and data-less success emissions.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameDataModel
import io.reactivex.functions.Predicate

internal object SuccessfulDataFilter : Predicate<Resource<out CreateOrderNameDataModel?>> {
    override fun test(it: Resource<out CreateOrderNameDataModel?>): Boolean =
        ResourceStatus.SUCCESS == it.status && it.data != null
}
