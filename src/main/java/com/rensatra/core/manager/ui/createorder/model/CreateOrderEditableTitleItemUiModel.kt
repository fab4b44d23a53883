/*
 * Base for create-order list rows that carry an editable title and a change listener subclasses
 * may replace.
 */
package com.rensatra.core.manager.ui.createorder.model

sealed class CreateOrderEditableTitleItemUiModel(open val text: String) : CreateOrderItemUiModel() {

    protected object EditableTitleChangedNoOp : (String) -> Unit {
        override fun invoke(p1: String) = Unit
    }

    /**
     * Starts as a shared no-op; only subclasses may assign it.
     */
    var textChangedListener: (String) -> Unit = EditableTitleChangedNoOp
        protected set
}
