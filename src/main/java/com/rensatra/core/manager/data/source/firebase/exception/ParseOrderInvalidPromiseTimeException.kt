package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Thrown when Order contains promise time value that is invalid.
 */
class ParseOrderInvalidPromiseTimeException(message: String) : RuntimeException(message)
