/*
 * Maps a snapshot to the string form of its reference's path within the database.
 */
package com.rensatra.core.manager.data.source.firebase

import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

internal object SnapshotRefMapper : Function<DataSnapshot, String> {

	override fun apply(snapshot: DataSnapshot): String {
		return snapshot.ref.path.toString()
	}

}
