/*
 * A Kotlin function value that returns Unit and does nothing.
 */
package com.rensatra.core.manager.ui.orderlist

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
