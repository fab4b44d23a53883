package com.rensatra.core.manager.data.source.firebase

import com.rensatra.core.manager.data.model.Failed
import com.rensatra.core.manager.data.model.Outcome
import io.reactivex.functions.Function

internal object ErrorToUnitMapper2 : Function<Throwable, Outcome> {
	override fun apply(it: Throwable): Failed {
		return Failed
	}
}
