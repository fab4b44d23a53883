package com.rensatra.core.manager.data.source.os.exception

/**
 * Thrown when local Geocoder-related service can't parse valid latitude value from its data.
 */
class GeocoderParseLatitudeException(
    message: String
) : RuntimeException(message)
