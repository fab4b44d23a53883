package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.source.firebase.exception.ParseManagerInvalidBranchIdsException
import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

import io.reactivex.q
import io.reactivex.t

internal class BranchChildrenLoader internal constructor(private val managerId: String) : Function<DataSnapshot, q<Iterable<DataSnapshot>>> {

	override fun apply(snapshot: DataSnapshot): q<Iterable<DataSnapshot>> {
		return q.a(t<Iterable<DataSnapshot>> {
			if (snapshot.children.count() != 0) {
				it.a(snapshot.children)
			} else {
				val message = "Manager (id=$managerId) does not have any assigned branches"
				it.a(ParseManagerInvalidBranchIdsException(message))
			}
		})
	}

}
