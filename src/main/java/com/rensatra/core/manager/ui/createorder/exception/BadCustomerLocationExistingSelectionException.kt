/*
 * Message-less exception, visible only inside this module.
 */
package com.rensatra.core.manager.ui.createorder.exception

internal class BadCustomerLocationExistingSelectionException : RuntimeException()
