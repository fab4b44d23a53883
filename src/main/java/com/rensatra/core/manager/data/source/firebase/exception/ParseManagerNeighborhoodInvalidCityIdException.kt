package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [cityId] on Manager Neighborhood snapshot is not valid.
 */
class ParseManagerNeighborhoodInvalidCityIdException(message: String) : RuntimeException(message)
