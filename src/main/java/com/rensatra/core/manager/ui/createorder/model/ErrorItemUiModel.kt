/*
 * Error row that holds string resource ids for its message and for its button text.
 */
package com.rensatra.core.manager.ui.createorder.model

data class ErrorItemUiModel(
    val descriptionTextResId: Int,
    val buttonTextResId: Int
) : CreateOrderItemUiModel() {
    /**
     * Defaults to a no-op. Only the three-argument constructor sets it, so equals ignores it and
     * copy returns a no-op.
     */
    var clickListener: () -> Unit = {}
        private set

    constructor(descriptionTextResId: Int, buttonTextResId: Int, clickListener: () -> Unit) :
            this(descriptionTextResId, buttonTextResId) {
        this.clickListener = clickListener
    }

    override fun toString(): String =
        "CreateOrderErrorItemUiModel(descriptionTextResId=$descriptionTextResId, " +
                "buttonTextResId=$buttonTextResId)"
}
