package com.rensatra.core.manager.data.source.firebase.exception

/**
 * [status] on Driver Status at Firebase Database is not valid.
 */
object ParseDriverStatusInvalidStatusException : RuntimeException()
