/*
 * Lowercases both names before comparing, so "north" and "North" compare as equal and keep their
 * input order in a stable sort.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.Neighborhood

// orders neighborhoods by name, ignoring case
object NeighborhoodNameComparator : Comparator<Neighborhood> {
    override fun compare(n0: Neighborhood, n1: Neighborhood): Int {
        return compareValues(
            n0.name.lowercase(),
            n1.name.lowercase()
        )
    }
}
