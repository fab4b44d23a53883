package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicate that snapshot contains invalid value(s).
 */
object ParseSnapshotInvalidValueException : RuntimeException()
