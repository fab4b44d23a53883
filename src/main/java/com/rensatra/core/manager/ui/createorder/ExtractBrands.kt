/*
 * Unwraps a brands resource to its list without checking status, so an error or loading resource
 * yields its data, possibly null.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object ExtractBrands : Function<Resource<List<Brand>>, List<Brand>?> {
    override fun apply(it: Resource<List<Brand>>): List<Brand>? {
        return it.data
    }
}
