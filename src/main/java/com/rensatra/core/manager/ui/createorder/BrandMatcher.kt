/*
 * Looks up a brand by id in the list given at construction and wraps the first match in a success
 * resource.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal class BrandMatcher(private val brands: List<Brand>) : Function<String, Resource<Brand>> {
    override fun apply(id: String): Resource<Brand> {
        // An unknown id still gives success, only with null data.
        val brand: Brand? = brands.firstOrNull { it.id == id }
        return Resource.success(brand)
    }
}
