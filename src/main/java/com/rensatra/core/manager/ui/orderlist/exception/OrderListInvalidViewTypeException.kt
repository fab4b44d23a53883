/*
 * Singleton IllegalArgumentException with no message, cause or per-throw stack.
 */
package com.rensatra.core.manager.ui.orderlist.exception

internal object OrderListInvalidViewTypeException : IllegalArgumentException()
