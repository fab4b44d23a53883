/*
 * Connects a Realtime Database child listener to an RxJava FlowableEmitter. Only additions are
 * forwarded, each as its snapshot, while changed, removed and moved children are ignored.
 * Cancellation ends the stream with a RuntimeException that carries the error text.
 */
package com.rensatra.core.manager.data.source.firebase

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

import io.reactivex.FlowableEmitter

class ChildEventEmitterListener internal constructor(private val emitter: FlowableEmitter<DataSnapshot>) : ChildEventListener {

	override fun onChildAdded(snapshot: DataSnapshot, previousChildKey: String?) {
		emitter.onNext(snapshot)
	}

	override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {
	}

	override fun onChildRemoved(snapshot: DataSnapshot) {
	}

	override fun onCancelled(error: DatabaseError) {
		emitter.onError(RuntimeException(error.toString()))
	}

	override fun onChildMoved(snapshot: DataSnapshot, previousChildKey: String?) {
	}

}
