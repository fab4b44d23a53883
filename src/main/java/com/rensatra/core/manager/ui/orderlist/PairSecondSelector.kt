/*
 * Extracts the set of newly errored keys from the pair ErrorStatusFolder returns, and drops the
 * status map.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource

import io.reactivex.functions.Function

internal object PairSecondSelector :
    Function<Pair<Map<String, Resource<*>>, Set<String>>, Set<String>> {
    override fun apply(pair: Pair<Map<String, Resource<*>>, Set<String>>) = pair.second
}
