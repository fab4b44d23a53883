/*
 * Maps each CreateOrderLocationMode to Unit, discarding which mode was chosen so only the emission
 * remains as a signal.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationMode
import io.reactivex.functions.Function

internal object LocationTypeConsumer : Function<CreateOrderLocationMode, Unit> {
    override fun apply(it: CreateOrderLocationMode) {
        // Maps each item to Unit.
    }
}
