/*
 * Reports a failure to load archived orders to ErrorReporter, wrapped with the paging cursor and
 * the request timestamp.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.ErrorReporter
import io.reactivex.functions.Consumer

class ArchivedOrderErrorLogger(
        private val timestamp: Long,
        private val repository: DataRepository,
        private val startAfter: Long?
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The original throwable stays attached as the cause.
        ErrorReporter.report(RuntimeException("archivedOrderListSingle=$startAfter timestamp=$timestamp", throwable))
    }
}
