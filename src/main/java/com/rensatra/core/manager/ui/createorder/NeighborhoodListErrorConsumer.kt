/*
 * Maps a neighborhood-list Resource to Unit, dropping status and data so only the occurrence of an
 * emission reaches downstream.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Neighborhood
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object NeighborhoodListErrorConsumer : Function<Resource<out List<Neighborhood?>?>, Unit> {
    override fun apply(it: Resource<out List<Neighborhood?>?>) {
        // Maps each item to Unit.
    }
}
