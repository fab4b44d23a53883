/*
 * Wraps a promise time in a success resource unchanged, with zero or negative values passed on as
 * well.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object PromiseTimeMapper : Function<Int, Resource<Int>> {
    override fun apply(promiseTime: Int): Resource<Int> {
        return Resource.success(promiseTime)
    }
}
