package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the longitude of a neighbourhood is invalid.
 */
class ParseNeighborhoodInvalidLngException(message: String) : RuntimeException(message)
