package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the name of a country is invalid.
 */
class ParseCountryInvalidNameException(message: String) : RuntimeException(message)
