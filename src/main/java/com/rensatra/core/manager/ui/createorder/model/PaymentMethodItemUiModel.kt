/*
 * Payment method row with one checked flag and one click listener for each radio button, covering
 * cash, card and prepaid.
 */
package com.rensatra.core.manager.ui.createorder.model

/**
 * Nothing here ties the three flags together, so the caller picks which one is checked. For
 * example, (false, true, false) marks card as checked.
 */
data class PaymentMethodItemUiModel(
    val cashRadioButtonChecked: Boolean,
    val cardRadioButtonChecked: Boolean,
    val prepaidRadioButtonChecked: Boolean
) : CreateOrderItemUiModel() {
    /**
     * All three listeners default to no-ops and sit outside the primary constructor. That means
     * equals ignores them and copy yields no-op listeners.
     */
    var cashRadioButtonClickListener: () -> Unit = {}
        private set
    var cardRadioButtonClickListener: () -> Unit = {}
        private set
    var prepaidRadioButtonClickListener: () -> Unit = {}
        private set

    /**
     * The listener arguments follow the same cash, card, prepaid order as the flags, so swapping
     * two arguments would wire a button to the wrong action.
     */
    constructor(
        cashRadioButtonChecked: Boolean,
        cardRadioButtonChecked: Boolean,
        prepaidRadioButtonChecked: Boolean,
        cashRadioButtonClickListener: () -> Unit,
        cardRadioButtonClickListener: () -> Unit,
        prepaidRadioButtonClickListener: () -> Unit
    ) : this(cashRadioButtonChecked, cardRadioButtonChecked, prepaidRadioButtonChecked) {
        this.cashRadioButtonClickListener = cashRadioButtonClickListener
        this.cardRadioButtonClickListener = cardRadioButtonClickListener
        this.prepaidRadioButtonClickListener = prepaidRadioButtonClickListener
    }

    override fun toString(): String =
        "CreateOrderPaymentMethodItemUiModel(cashRadioButtonChecked=$cashRadioButtonChecked, " +
                "cardRadioButtonChecked=$cardRadioButtonChecked, " +
                "prepaidRadioButtonChecked=$prepaidRadioButtonChecked)"
}
