package com.rensatra.core.manager

import com.bugsnag.android.Bugsnag

class ErrorReporter {

    companion object {

        fun report(throwable: Throwable) {
            try {
                val ex2 = RuntimeException(throwable)
                Bugsnag.notify(ex2)
            } catch (ignored: Exception) {
            }

        }
    }
}
