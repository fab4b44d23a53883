package com.rensatra.core.manager.data.source.places.exception

/**
 * Thrown when the Google Places SDK can't be initialized, e.g. the API key is missing.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class GooglePlacesInitializeException private constructor(): RuntimeException() {

    companion object {

        @JvmField
        val instance = GooglePlacesInitializeException()
    }
}
