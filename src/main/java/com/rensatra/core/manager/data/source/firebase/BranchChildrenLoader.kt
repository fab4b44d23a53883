/*
 * Turns a snapshot into a Single of its children. The Single fails with
 * ParseManagerInvalidBranchIdsException, whose message names the manager id, when there are no
 * children.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerInvalidBranchIdsException
import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

internal class BranchChildrenLoader internal constructor(private val managerId: String) : Function<DataSnapshot, Single<Iterable<DataSnapshot>>> {

	override fun apply(snapshot: DataSnapshot): Single<Iterable<DataSnapshot>> {
		// Single.create defers the emptiness check until subscription, so it runs on each
		// subscribe rather than when apply is called.
		return Single.create(SingleOnSubscribe<Iterable<DataSnapshot>> {
			if (snapshot.children.count() != 0) {
				it.onSuccess(snapshot.children)
			} else {
				val message = "Manager (id=$managerId) does not have any assigned branches"
				it.onError(ParseManagerInvalidBranchIdsException(message))
			}
		})
	}

}
