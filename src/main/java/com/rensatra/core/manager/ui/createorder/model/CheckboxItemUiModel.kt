/*
 * Checkbox row state whose change listener defaults to a no-op. Only the secondary constructor
 * sets the listener, so equals ignores it and copy resets it.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CheckboxItemUiModel(
    val checked: Boolean
) : CreateOrderItemUiModel() {
    var checkedChangeListener: (Boolean) -> Unit = {}
        private set

    constructor(checked: Boolean, checkedChangeListener: (Boolean) -> Unit) : this(checked) {
        this.checkedChangeListener = checkedChangeListener
    }

    override fun toString(): String = "CreateOrderCheckboxItemUiModel(checked=$checked)"
}
