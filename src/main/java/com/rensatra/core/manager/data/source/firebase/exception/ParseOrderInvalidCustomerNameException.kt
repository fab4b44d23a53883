package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Thrown when an order's customer name is invalid.
 */
class ParseOrderInvalidCustomerNameException(message: String) : RuntimeException(message)
