/*
 * Lets through only brand-list Resources whose status is SUCCESS and whose list is non-null; an
 * empty list still passes, as do null entries.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object BrandListSuccessFilter : Predicate<Resource<out List<Brand?>?>> {
    override fun test(it: Resource<out List<Brand?>?>): Boolean =
        ResourceStatus.SUCCESS == it.status && it.data != null
}
