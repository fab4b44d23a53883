/*
 * Holds a failure from the customer addresses API, with its message and cause.
 */
package com.rensatra.core.manager.data.source.catalyst.exception

class CustomerAddressesApiException(message: String, cause: Throwable) : RuntimeException(message, cause)
