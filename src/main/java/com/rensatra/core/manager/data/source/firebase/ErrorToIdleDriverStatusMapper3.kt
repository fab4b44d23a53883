/*
 * Maps any throwable to the DriverStatusIdle object. Apply narrows the declared DriverStatus
 * return type, which Kotlin overrides permit.
 */
package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.model.DriverStatusIdle
import com.rensatra.core.manager.data.model.DriverStatus
import io.reactivex.functions.Function

internal object ErrorToIdleDriverStatusMapper3 : Function<Throwable, DriverStatus> {
	override fun apply(it: Throwable): DriverStatusIdle {
		return DriverStatusIdle
	}
}
