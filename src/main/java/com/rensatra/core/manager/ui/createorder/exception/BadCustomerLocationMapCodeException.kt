/*
 * Exception without message or cause, internal to this module.
 */
package com.rensatra.core.manager.ui.createorder.exception

internal class BadCustomerLocationMapCodeException : RuntimeException()
