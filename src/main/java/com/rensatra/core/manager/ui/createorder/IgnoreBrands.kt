/*
 * Maps any brands resource to Unit, whatever its status or data, so only the emission itself is
 * passed on.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object IgnoreBrands : Function<Resource<List<Brand>>, Unit> {
    override fun apply(it: Resource<List<Brand>>) {
        //do nothing
    }
}
