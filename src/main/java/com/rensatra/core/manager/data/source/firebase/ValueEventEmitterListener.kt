/*
 * Forwards every value snapshot from a Realtime Database value listener to a FlowableEmitter. When
 * the listener is cancelled, it ends the stream with a RealtimeDatabaseException carrying the
 * error text.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.source.firebase.exception.RealtimeDatabaseException
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import io.reactivex.FlowableEmitter

class ValueEventEmitterListener internal constructor(private val emitter: FlowableEmitter<DataSnapshot>) : ValueEventListener {

	override fun onDataChange(data: DataSnapshot) {
		emitter.onNext(data)
	}

	override fun onCancelled(error: DatabaseError) {
		emitter.onError(RealtimeDatabaseException(error.toString()))
	}

}
