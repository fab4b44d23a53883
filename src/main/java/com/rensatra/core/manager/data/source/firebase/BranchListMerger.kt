package com.rensatra.core.manager.data.source.firebase

import io.reactivex.functions.BiFunction

internal object BranchListMerger : BiFunction<Pair<List<String>, List<String>>, List<String>, Pair<List<String>, List<String>>> {

	// Keeps every id seen so far and, separately, the ids that are new in this emission
	override fun apply(data: Pair<List<String>, List<String>>, next: List<String>):
			Pair<List<String>, List<String>> {
		val (old) = data
		// Example: old [a, b] and next [b, c] give new [c] and kept [a, b, c].
		val result = next - old
		return (old + result) to result
	}
}
