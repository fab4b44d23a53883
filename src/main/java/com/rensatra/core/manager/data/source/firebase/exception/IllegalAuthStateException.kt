package com.rensatra.core.manager.data.source.firebase.exception

/**
 * An exception which is related to an illegal authentication state.
 */
object IllegalAuthStateException : RuntimeException()
