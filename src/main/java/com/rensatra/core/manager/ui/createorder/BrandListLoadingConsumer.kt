/*
 * Maps each brand-list Resource to Unit, discarding status and data so the emission serves only as
 * a bare signal.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object BrandListLoadingConsumer : Function<Resource<out List<Brand?>?>, Unit> {
    override fun apply(it: Resource<out List<Brand?>?>) {
        // Maps each item to Unit.
    }
}
