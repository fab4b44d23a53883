/*
 * Rx error consumer passing every throwable it receives to ErrorReporter.report.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.ErrorReporter
import io.reactivex.functions.Consumer

object AddressErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) = ErrorReporter.report(e)
}
