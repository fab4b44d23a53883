/*
 * Editable location-details row; the two-argument constructor attaches a change listener, which
 * equality and copy ignore.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderGeoCoordinateLocationDetailsItemUiModel(
    override val text: String
) : CreateOrderEditableTextItemUiModel(text) {

    constructor(text: String, textChangedListener: (String) -> Unit) : this(text) {
        this.textChangedListener = textChangedListener
    }
}
