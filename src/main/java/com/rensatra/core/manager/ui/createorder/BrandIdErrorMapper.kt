/*
 * Turns any error into an idle resource, dropping the throwable so the stream gets an idle value
 * instead of an error.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object BrandIdErrorMapper : Function<Throwable, Resource<String>> {
    override fun apply(it: Throwable): Resource<String> {
        return Resource.idle()
    }
}
