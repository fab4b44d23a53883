package com.rensatra.core.manager.data.source.os.exception

import java.io.IOException

/**
 * Thrown when local Geocoder-related service fails with an I/O error.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class GeocoderIOException private constructor(): IOException() {

    companion object {

        /**
         * Reused instance; its stack trace points at creation, not the throw site.
         */
        @JvmField
        val instance = GeocoderIOException()
    }
}
