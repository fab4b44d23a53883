package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.source.firebase.exception.RealtimeDatabaseException
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import io.reactivex.i_2

class SingleValueEmitterListener internal constructor(private val emitter: i_2<DataSnapshot>) : ValueEventListener {

	override fun onDataChange(data: DataSnapshot) {
		emitter.a(data)
	}

	override fun onCancelled(error: DatabaseError) {
		emitter.a(RealtimeDatabaseException(error.toString()))
	}

}
