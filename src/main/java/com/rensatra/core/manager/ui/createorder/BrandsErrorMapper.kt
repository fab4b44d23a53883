package com.rensatra.core.manager.ui.createorder

import com.bugsnag.android.Bugsnag
import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

/**
 * Bugsnag gets the wrapping RuntimeException, but the resource carries the original throwable,
 * unwrapped.
 */
internal object BrandsErrorMapper : Function<Throwable, Resource<List<Brand>>> {
    override fun apply(throwable: Throwable): Resource<List<Brand>> {
        // The error is wrapped and reported before it becomes an error resource.
        try {
            throw RuntimeException(throwable)
        } catch (e: Exception) {
            Bugsnag.notify(e)
            return Resource.error(throwable)
        }
    }
}
