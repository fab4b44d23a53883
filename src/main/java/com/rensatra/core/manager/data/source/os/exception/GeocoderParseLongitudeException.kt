package com.rensatra.core.manager.data.source.os.exception

/**
 * Thrown when local Geocoder-related service can't parse valid longitude value from its data.
 */
class GeocoderParseLongitudeException(
    message: String
) : RuntimeException(message)
