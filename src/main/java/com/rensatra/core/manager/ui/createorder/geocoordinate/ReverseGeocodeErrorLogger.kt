/*
 * Reports each reverse-geocoding throwable to ErrorReporter.report; it returns nothing and throws
 * nothing of its own.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.ErrorReporter
import io.reactivex.functions.Consumer

object ReverseGeocodeErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ErrorReporter.report(throwable)
    }
}
