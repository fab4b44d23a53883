/*
 * Identifier and display text for a division; it extends no base class.
 */
package com.rensatra.core.manager.ui.createorder.model

data class DivisionUiModel(
    val id: String,
    val text: String
) {
    override fun toString(): String = "CreateOrderDivisionUiModel(id=$id, text=$text)"
}
