/*
 * Wraps a preparation time in a success resource unchanged; a zero is kept here, and
 * DefaultPreparationTime is what swaps it.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object PreparationTimeMapper : Function<Int, Resource<Int>> {
    override fun apply(preparationTime: Int): Resource<Int> {
        return Resource.success(preparationTime)
    }
}
