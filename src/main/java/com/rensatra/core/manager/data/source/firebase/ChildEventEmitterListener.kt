package com.rensatra.core.manager.data.source.firebase

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

import io.reactivex.i_2

class ChildEventEmitterListener internal constructor(private val emitter: i_2<DataSnapshot>) : ChildEventListener {

	override fun a(snapshot: DataSnapshot, previousChildKey: String?) {
		emitter.a(snapshot)
	}

	override fun b(snapshot: DataSnapshot, previousChildKey: String?) {
	}

	override fun onChildRemoved(snapshot: DataSnapshot) {
	}

	override fun onCancelled(error: DatabaseError) {
		emitter.a(RuntimeException(error.toString()))
	}

	override fun c(snapshot: DataSnapshot, previousChildKey: String?) {
	}

}
