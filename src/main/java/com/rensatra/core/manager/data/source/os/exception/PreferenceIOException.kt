package com.rensatra.core.manager.data.source.os.exception

import java.io.IOException

/**
 * Thrown when local Preference, such as SharedPreferences, fails with an I/O error.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class PreferenceIOException private constructor(): IOException() {

    companion object {

        /**
         * Single shared instance, so the trace shows where it was built, not thrown.
         */
        @JvmField
        val instance = PreferenceIOException()
    }
}
