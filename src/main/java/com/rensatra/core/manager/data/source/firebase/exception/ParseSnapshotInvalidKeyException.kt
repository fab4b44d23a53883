package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the key of a snapshot is invalid.
 */
class ParseSnapshotInvalidKeyException(message: String) : RuntimeException(message)
