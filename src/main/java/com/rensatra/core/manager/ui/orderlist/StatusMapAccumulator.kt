/*
 * Scan step that builds a fresh map from the previous map plus one keyed status, replacing any
 * earlier entry for that key.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.BiFunction

internal object StatusMapAccumulator :
    BiFunction<Map<String, Resource<*>>, Pair<String, Resource<*>>, Map<String, Resource<*>>> {

    override fun apply(
        seed: Map<String, Resource<*>>,
        next: Pair<String, Resource<*>>
    ): Map<String, Resource<*>> {
        val newMap = mutableMapOf<String, Resource<*>>()

        val key = next.first
        val status = next.second
        // The seed is copied first and the key is written after it, so the newest status wins;
        // e.g. {a: LOADING} plus (a, ERROR) gives {a: ERROR}. The seed map itself is never
        // changed.
        newMap.putAll(seed)
        newMap[key] = status

        return newMap
    }

}
