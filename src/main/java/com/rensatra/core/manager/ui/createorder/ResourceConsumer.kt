/*
 * Maps a Resource of any type to Unit, keeping only the fact that something was emitted.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object ResourceConsumer : Function<Resource<*>, Unit> {
    override fun apply(it: Resource<*>) {
        // Maps each item to Unit.
    }
}
