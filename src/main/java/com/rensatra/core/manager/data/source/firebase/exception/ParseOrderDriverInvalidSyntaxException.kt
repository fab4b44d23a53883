package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the syntax of Order's driver is not valid.
 */
object ParseOrderDriverInvalidSyntaxException : RuntimeException()
