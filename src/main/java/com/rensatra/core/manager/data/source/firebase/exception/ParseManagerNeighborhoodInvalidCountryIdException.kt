package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [countryId] on Manager Neighborhood snapshot is not valid.
 */
class ParseManagerNeighborhoodInvalidCountryIdException(message: String) : RuntimeException(message)
