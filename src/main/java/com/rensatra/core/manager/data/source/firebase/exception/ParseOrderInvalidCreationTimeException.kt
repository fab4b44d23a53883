package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the order doesn't have a valid creation time.
 *
 * @property message detailed message
 */
class ParseOrderInvalidCreationTimeException(message: String) : RuntimeException(message)
