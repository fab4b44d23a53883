/*
 * Unchecked exception carrying a caller-supplied message, named for an invalid order status.
 */
package com.rensatra.core.manager.data.source.firebase.exception

class ParseOrderInvalidStatusException(message: String) : RuntimeException(message)
