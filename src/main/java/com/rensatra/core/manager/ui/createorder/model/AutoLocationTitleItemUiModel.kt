/*
 * Editable title item for auto location; its listener comes only from the secondary constructor
 * and is not a data class property.
 */
package com.rensatra.core.manager.ui.createorder.model

data class AutoLocationTitleItemUiModel(override val text: String) :
    CreateOrderEditableTitleItemUiModel(text) {

    constructor(text: String, textChangedListener: (String) -> Unit) : this(text) {
        this.textChangedListener = textChangedListener
    }

    override fun toString(): String = "CreateOrderAutoLocationTitleItemUiModel(text=$text)"
}
