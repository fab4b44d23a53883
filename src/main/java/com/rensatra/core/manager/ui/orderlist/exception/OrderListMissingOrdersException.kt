/*
 * Unchecked RuntimeException that carries only the message the caller passes in.
 */
package com.rensatra.core.manager.ui.orderlist.exception

internal class OrderListMissingOrdersException(message: String) : RuntimeException(message)
