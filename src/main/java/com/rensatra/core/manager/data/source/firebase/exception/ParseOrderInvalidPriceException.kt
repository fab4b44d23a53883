/*
 * Unchecked exception carrying a caller-supplied message, named for an invalid order price.
 */
package com.rensatra.core.manager.data.source.firebase.exception

class ParseOrderInvalidPriceException(message: String) : RuntimeException(message)
