/*
 * On each Unit emission, reports a RuntimeException with a fixed message to ErrorReporter.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.ErrorReporter

import io.reactivex.functions.Consumer

internal object OutOfZoneDialogReporter : Consumer<Unit> {
    override fun accept(unit: Unit) {
        ErrorReporter.report(RuntimeException("showOutOfZoneDialog"))
    }
}
