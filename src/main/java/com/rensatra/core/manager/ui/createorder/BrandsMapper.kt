/*
 * Wraps a list of brands in a success resource; an empty list is passed on as success too, not as
 * an error.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object BrandsMapper : Function<List<Brand>, Resource<List<Brand>>> {
    override fun apply(brands: List<Brand>): Resource<List<Brand>> {
        return Resource.success(brands)
    }
}
