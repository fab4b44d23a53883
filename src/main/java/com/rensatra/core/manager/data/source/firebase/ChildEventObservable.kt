package com.rensatra.core.manager.data.source.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import io.reactivex.functions.Cancellable

import io.reactivex.i_2
import io.reactivex.j

internal class ChildEventObservable(private val query: Query) : j<DataSnapshot> {

	override fun a(emitter: i_2<DataSnapshot>) {
		val listener = ChildEventEmitterListener(emitter)

		emitter.a(object : Cancellable {
			override fun cancel() {
				query.b(listener)
			}
		})

		query.a(listener)
	}

}
