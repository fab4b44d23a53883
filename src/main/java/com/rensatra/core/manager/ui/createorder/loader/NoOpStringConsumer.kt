/*
 * A string callback that ignores its argument, usable as a listener.
 */
package com.rensatra.core.manager.ui.createorder.loader

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
