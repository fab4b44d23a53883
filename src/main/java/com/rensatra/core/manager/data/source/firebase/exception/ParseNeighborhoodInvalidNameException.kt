package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the name of a neighbourhood is invalid.
 */
class ParseNeighborhoodInvalidNameException(message: String) : RuntimeException(message)
