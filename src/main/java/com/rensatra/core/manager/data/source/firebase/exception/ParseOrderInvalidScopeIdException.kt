package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Thrown when [scopeId] property of order has invalid value.
 */
object ParseOrderInvalidScopeIdException : RuntimeException()
