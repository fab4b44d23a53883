package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Thrown when the order's delivery id is invalid.
 */
object ParseOrderInvalidDeliveryIdException : RuntimeException()
