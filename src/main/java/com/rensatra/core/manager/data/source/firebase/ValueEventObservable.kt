/*
 * Each subscription attaches its own value listener to the query. The emitter's cancellable
 * detaches that listener when the subscriber disposes or the stream terminates, so a listener does
 * not outlive its subscriber.
 */
package com.rensatra.core.manager.data.source.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import io.reactivex.functions.Cancellable

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

internal class ValueEventObservable (private val query: Query) : FlowableOnSubscribe<DataSnapshot> {

	override fun subscribe(emitter: FlowableEmitter<DataSnapshot>) {
		val listener = ValueEventEmitterListener(emitter)

		emitter.setCancellable(object : Cancellable {
			override fun cancel() {
				query.removeEventListener(listener)
			}
		})

		query.addValueEventListener(listener)
	}

}
