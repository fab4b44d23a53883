package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the latitude of a neighbourhood is invalid.
 */
class ParseNeighborhoodInvalidLatException(message: String) : RuntimeException(message)
