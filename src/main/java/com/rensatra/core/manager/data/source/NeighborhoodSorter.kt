/*
 * Returns a new list of neighborhoods sorted by lowercased name; the input list is left as it is.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.Neighborhood
import io.reactivex.functions.Function

object NeighborhoodSorter : Function<List<Neighborhood>, List<Neighborhood>> {
    override fun apply(neighborhoods: List<Neighborhood>): List<Neighborhood> {
        return neighborhoods.sortedWith(NeighborhoodNameComparator)
    }
}
