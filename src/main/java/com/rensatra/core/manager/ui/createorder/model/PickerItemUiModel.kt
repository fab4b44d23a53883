/*
 * Picker row showing a hint resource and the current text. Its click listener defaults to a no-op,
 * only the three-argument constructor sets it, and equals ignores it.
 */
package com.rensatra.core.manager.ui.createorder.model

data class PickerItemUiModel(
    val hintResId: Int,
    val text: CharSequence
) : CreateOrderItemUiModel() {
    var clickListener: () -> Unit = {}
        private set

    constructor(hintResId: Int, text: CharSequence, clickListener: () -> Unit) : this(hintResId, text) {
        this.clickListener = clickListener
    }

    override fun toString(): String =
        "CreateOrderPickerItemUiModel(hintResId=$hintResId, text=$text)"
}
