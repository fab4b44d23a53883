package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [promiseTime] on Manager Neighborhood snapshot is not valid.
 */
class ParseManagerNeighborhoodInvalidPromiseTimeException(message: String) : RuntimeException(message)
