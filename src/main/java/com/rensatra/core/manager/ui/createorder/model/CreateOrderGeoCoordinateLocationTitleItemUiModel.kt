/*
 * Editable location-title row; the extra constructor attaches a listener that equality and copy
 * ignore.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderGeoCoordinateLocationTitleItemUiModel(
    override val text: String
) : CreateOrderEditableTitleItemUiModel(text) {

    constructor(text: String, textChangedListener: (String) -> Unit) : this(text) {
        this.textChangedListener = textChangedListener
    }
}
