package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that something goes wrong with Firebase Realtime Database.
 */
class RealtimeDatabaseException(message: String) : RuntimeException(message)
