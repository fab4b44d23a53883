/*
 * Replaces any failure in building promise-time options with an empty list, so the throwable is
 * dropped and no options remain.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.ui.createorder.model.TimeSelectionUiModel
import io.reactivex.functions.Function

internal object PromiseTimeUiModelsErrorMapper : Function<Throwable, List<TimeSelectionUiModel>> {
    override fun apply(it: Throwable): List<TimeSelectionUiModel> {
        return emptyList()
    }
}
