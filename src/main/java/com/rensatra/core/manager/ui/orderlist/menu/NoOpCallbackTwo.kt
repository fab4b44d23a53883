/*
 * Singleton callback that does nothing when invoked and returns Unit.
 */
package com.rensatra.core.manager.ui.orderlist.menu

internal object NoOpCallbackTwo : () -> Unit {
    override fun invoke() = Unit
}
