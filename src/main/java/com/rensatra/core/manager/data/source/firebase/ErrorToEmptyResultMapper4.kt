/*
 * Maps any throwable to a new default-constructed OrderEta and discards the error.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.model.OrderEta
import io.reactivex.functions.Function

internal object ErrorToEmptyResultMapper4 : Function<Throwable, OrderEta> {
	override fun apply(it: Throwable): OrderEta {
		return OrderEta()
	}
}
