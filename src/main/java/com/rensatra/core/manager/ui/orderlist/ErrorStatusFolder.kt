/*
 * Scan step that compares successive maps of keyed statuses. It returns the newest map together
 * with the keys that have only just entered ERROR.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus

import io.reactivex.functions.BiFunction

internal object ErrorStatusFolder :
    BiFunction<Pair<Map<String, Resource<*>>, Set<String>>, Map<String, Resource<*>>,
            Pair<Map<String, Resource<*>>, Set<String>>> {
    // Keeps the latest statuses together with the keys that turned into errors since the previous ones.
    override fun apply(
        seed: Pair<Map<String, Resource<*>>, Set<String>>,
        nextStatuses: Map<String, Resource<*>>
    ): Pair<Map<String, Resource<*>>, Set<String>> {

        // Only seed.first is compared, and the seed's earlier key set is never read.
        val currentErrorKeys =
            seed.first.filterValues { it.status == ResourceStatus.ERROR }.keys
        val nextErrorKeys =
            nextStatuses.filterValues { it.status == ResourceStatus.ERROR }.keys

        // Keys that were already in error are left out; e.g. earlier errors {a} and next errors
        // {a, b} give {b}, and a key that recovers and then fails again shows up once more.
        val newErrorKeys = nextErrorKeys - currentErrorKeys

        return Pair(nextStatuses, newErrorKeys)
    }
}
