/*
 * Inverts a boolean, mapping a connected flag to its negation.
 */
package com.rensatra.core.manager.ui.orderlist

import io.reactivex.functions.Function

internal object BooleanNegator : Function<Boolean, Boolean> {
    override fun apply(connected: Boolean) = !connected
}
