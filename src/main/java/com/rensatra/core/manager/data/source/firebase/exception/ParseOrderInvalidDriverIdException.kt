package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Thrown when the order has an invalid driver id.
 */
object ParseOrderInvalidDriverIdException : RuntimeException()
