package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [municipalityId] on Manager Neighborhood snapshot is not valid.
 */
class ParseManagerNeighborhoodInvalidMunicipalityIdException(message: String) : RuntimeException(message)
