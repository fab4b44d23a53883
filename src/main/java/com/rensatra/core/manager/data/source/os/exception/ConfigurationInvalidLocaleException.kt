package com.rensatra.core.manager.data.source.os.exception

/**
 * Thrown when configuration of OS actual Locale is invalid.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class ConfigurationInvalidLocaleException private constructor(): RuntimeException() {

    companion object {

        /**
         * One shared instance, so its stack trace shows creation, not the throw.
         */
        @JvmField
        val instance = ConfigurationInvalidLocaleException()
    }
}
