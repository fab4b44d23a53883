/*
 * Reads a snapshot's value as a Boolean, treating a missing or null value as false.
 */
package com.rensatra.core.manager.data.source.firebase

import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

internal object BooleanValueMapper : Function<DataSnapshot, Boolean> {

	override fun apply(snapshot: DataSnapshot): Boolean {
		return snapshot.getValue(Boolean::class.java) ?: false
	}

}
