package com.rensatra.core.manager.data.source.os.exception

/**
 * Thrown when local Geocoder-related service can't parse valid address line from its data.
 */
class GeocoderParseAddressLineException(
    message: String
) : RuntimeException(message)
