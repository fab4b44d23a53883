package com.rensatra.core.manager.data.source.places.exception

/**
 * Thrown when a Google Places request can't be built from its arguments.
 */
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class GooglePlacesInvalidRequestException private constructor(): RuntimeException() {

    companion object {

        @JvmField
        val instance = GooglePlacesInvalidRequestException()
    }
}
