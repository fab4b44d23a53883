/*
 * Unchecked exception carrying a caller-supplied message, named for an invalid order number.
 */
package com.rensatra.core.manager.data.source.firebase.exception

class ParseOrderInvalidNumberException(message: String) : RuntimeException(message)
