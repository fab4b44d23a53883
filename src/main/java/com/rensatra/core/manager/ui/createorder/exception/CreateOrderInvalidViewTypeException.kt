package com.rensatra.core.manager.ui.createorder.exception

/**
 * One shared instance; its stack trace is the one captured when it is first used.
 */
internal object CreateOrderInvalidViewTypeException : IllegalArgumentException()
