package com.rensatra.core.manager.data.source.places.exception

/**
 * Thrown when a place fetched from Google Places has no valid longitude value.
 */
class ParsePlaceInvalidLongitudeException(
    message: String
) : RuntimeException(message)
