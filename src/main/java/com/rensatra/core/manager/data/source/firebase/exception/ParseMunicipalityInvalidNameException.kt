package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the name of a municipality is invalid.
 */
class ParseMunicipalityInvalidNameException(message: String) : RuntimeException(message)
