package com.rensatra.core.manager.data.source.places.exception

/**
 * Thrown when a place fetched from Google Places has no non-empty address.
 */
class ParsePlaceInvalidAddressException(
    message: String
) : RuntimeException(message)
