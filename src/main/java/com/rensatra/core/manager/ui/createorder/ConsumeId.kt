/*
 * Discards an id string and returns Unit, keeping only the signal that one arrived.
 */
package com.rensatra.core.manager.ui.createorder

import io.reactivex.functions.Function

internal object ConsumeId : Function<String, Unit> {
    override fun apply(it: String) {
    }
}
