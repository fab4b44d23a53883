/*
 * Sends a throwable to Bugsnag wrapped in a RuntimeException, and silently ignores any failure of
 * the report itself.
 */
package com.rensatra.core.manager

import com.bugsnag.android.Bugsnag

class ErrorReporter {

    companion object {

        fun report(throwable: Throwable) {
            try {
                Bugsnag.notify(RuntimeException(throwable))
            } catch (ignored: Exception) {
            }

        }
    }
}
