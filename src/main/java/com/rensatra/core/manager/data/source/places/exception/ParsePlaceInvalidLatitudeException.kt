package com.rensatra.core.manager.data.source.places.exception

/**
 * Thrown when a place fetched from Google Places has no valid latitude value.
 */
class ParsePlaceInvalidLatitudeException(
    message: String
) : RuntimeException(message)
