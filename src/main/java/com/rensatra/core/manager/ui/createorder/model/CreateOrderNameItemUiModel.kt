/*
 * Name input row holding a helper resource id, an enabled flag and the current text; edits go to a
 * listener that is optional.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderNameItemUiModel(
    val helperResId: Int,
    val enabled: Boolean,
    val text: String
) : CreateOrderItemUiModel() {

    private object NameTextChangedNoOp : (String) -> Unit {
        override fun invoke(p1: String) = Unit
    }

    var textChangedListener: (String) -> Unit = NameTextChangedNoOp
        private set

    /**
     * The listener is set after construction and is left out of equals and copy.
     */
    constructor(
        helperResId: Int,
        enabled: Boolean,
        text: String,
        textChangedListener: (String) -> Unit
    ) : this(
        helperResId,
        enabled,
        text
    ) {
        this.textChangedListener = textChangedListener
    }
}
