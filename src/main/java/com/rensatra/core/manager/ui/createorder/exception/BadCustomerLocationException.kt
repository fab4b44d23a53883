/*
 * Exception with no message or cause, visible only within this module.
 */
package com.rensatra.core.manager.ui.createorder.exception

internal class BadCustomerLocationException : RuntimeException()
