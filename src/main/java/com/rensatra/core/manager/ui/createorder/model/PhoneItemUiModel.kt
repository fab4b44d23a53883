/*
 * Phone number text row. Its change listener defaults to a no-op, only the two-argument
 * constructor sets it, and equals ignores it.
 */
package com.rensatra.core.manager.ui.createorder.model

data class PhoneItemUiModel(
    val text: String
) : CreateOrderItemUiModel() {
    var textChangedListener: (String) -> Unit = {}
        private set

    constructor(text: String, textChangedListener: (String) -> Unit) : this(text) {
        this.textChangedListener = textChangedListener
    }

    override fun toString(): String = "CreateOrderPhoneItemUiModel(text=$text)"
}
