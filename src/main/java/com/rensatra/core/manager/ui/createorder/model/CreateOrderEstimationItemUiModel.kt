/*
 * Row showing preparation and promise texts, with one click callback for each; both callbacks
 * default to private no-op singletons.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderEstimationItemUiModel(
    val preparationText: String,
    val promiseText: String
) : CreateOrderItemUiModel() {

    /**
     * Private setter, so only the secondary constructor can replace the no-op.
     */
    var preparationClickListener: () -> Unit = EstimationPreparationClickNoOp
        private set

    var promiseClickListener: () -> Unit = EstimationPromiseClickNoOp
        private set

    private object EstimationPreparationClickNoOp : () -> Unit {
        override fun invoke() = Unit
    }

    private object EstimationPromiseClickNoOp : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Listeners are outside the primary constructor, so equals, hashCode and copy ignore them, and
     * a copy gets the no-op listeners back.
     */
    constructor(
        preparationText: String,
        promiseText: String,
        preparationClickListener: () -> Unit,
        promiseClickListener: () -> Unit
    ) : this(preparationText, promiseText) {
        this.preparationClickListener = preparationClickListener
        this.promiseClickListener = promiseClickListener
    }
}
