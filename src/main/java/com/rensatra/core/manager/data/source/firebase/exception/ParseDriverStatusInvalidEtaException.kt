package com.rensatra.core.manager.data.source.firebase.exception

/**
 * The ETA on Driver Status at Firebase Database is not valid.
 */
object ParseDriverStatusInvalidEtaException : RuntimeException()
