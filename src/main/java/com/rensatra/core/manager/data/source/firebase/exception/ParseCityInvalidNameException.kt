package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the name of a city is invalid.
 */
class ParseCityInvalidNameException(message: String) : RuntimeException(message)
