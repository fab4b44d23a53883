/*
 * Base for create-order list rows that carry editable text and a change listener subclasses may
 * replace.
 */
package com.rensatra.core.manager.ui.createorder.model

sealed class CreateOrderEditableTextItemUiModel(open val text: String) : CreateOrderItemUiModel() {

    protected object EditableTextChangedNoOp : (String) -> Unit {
        override fun invoke(p1: String) = Unit
    }

    /**
     * Starts as a shared no-op, so it is always safe to invoke.
     */
    var textChangedListener: (String) -> Unit = EditableTextChangedNoOp
        protected set
}
