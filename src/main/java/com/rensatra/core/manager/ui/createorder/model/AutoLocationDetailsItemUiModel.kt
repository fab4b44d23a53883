/*
 * Editable text item for auto location details; its listener comes only from the secondary
 * constructor and is not a data class property.
 */
package com.rensatra.core.manager.ui.createorder.model

data class AutoLocationDetailsItemUiModel(override val text: String) :
    CreateOrderEditableTextItemUiModel(text) {

    constructor(text: String, textChangedListener: (String) -> Unit) : this(text) {
        this.textChangedListener = textChangedListener
    }

    override fun toString(): String =
        "CreateOrderAutoLocationDetailsItemUiModel(text=$text)"
}
