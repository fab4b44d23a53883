/*
 * Extracts the second list from a pair of string lists and returns that same list unchanged.
 */
package com.rensatra.core.manager.data.source.firebase

import io.reactivex.functions.Function

internal object SecondElementSelector : Function<Pair<List<String>, List<String>>, List<String>> {

	override fun apply(it: Pair<List<String>, List<String>>): List<String> {
		val (_, second) = it
		return second
	}

}
