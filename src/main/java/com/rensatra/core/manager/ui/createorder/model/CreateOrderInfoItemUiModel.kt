/*
 * Row with number and price texts; each field reports edits through its own listener, and both
 * listeners default to shared no-ops.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderInfoItemUiModel(
    val numberText: String,
    val priceText: String
) : CreateOrderItemUiModel() {

    /**
     * These no-ops are private singletons, so every instance built without listeners shares them.
     */
    private object InfoNumberChangedNoOp : (String) -> Unit {
        override fun invoke(p1: String) = Unit
    }

    private object InfoPriceChangedNoOp : (String) -> Unit {
        override fun invoke(p1: String) = Unit
    }

    var numberTextChangedListener: (String) -> Unit = InfoNumberChangedNoOp
        private set

    var priceTextChangedListener: (String) -> Unit = InfoPriceChangedNoOp
        private set

    /**
     * Only this constructor sets listeners, and they sit outside the primary constructor, so
     * equals, hashCode and copy leave them out.
     */
    constructor(
        numberText: String,
        priceText: String,
        numberTextChangedListener: (String) -> Unit,
        priceTextChangedListener: (String) -> Unit
    ) : this(numberText, priceText) {
        this.numberTextChangedListener = numberTextChangedListener
        this.priceTextChangedListener = priceTextChangedListener
    }
}
