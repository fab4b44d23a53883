/*
 * Casts each argument to a resource, keeping order; a null or non-resource element throws during
 * the cast.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object InquiryResourcesMapper : Function<Array<Any?>, List<Resource<*>>> {
    override fun apply(it: Array<Any?>): List<Resource<*>> {
        return it.map { any -> any as Resource<*> }
    }
}
