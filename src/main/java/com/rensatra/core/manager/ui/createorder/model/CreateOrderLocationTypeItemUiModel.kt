/*
 * Radio-button row for choosing a location type. It holds three checked flags and one click
 * callback per button, and each callback defaults to a private no-op.
 */
package com.rensatra.core.manager.ui.createorder.model

/**
 * The three flags are independent, and nothing here requires exactly one of them to be true.
 */
data class CreateOrderLocationTypeItemUiModel(
    val smsRadioButtonChecked: Boolean,
    val mapCodeRadioButtonChecked: Boolean,
    val geoCoordinateRadioButtonChecked: Boolean
) : CreateOrderItemUiModel() {

    private object SmsClickNoOp : () -> Unit {
        override fun invoke() = Unit
    }

    private object MapCodeClickNoOp : () -> Unit {
        override fun invoke() = Unit
    }

    private object GeoCoordinateClickNoOp : () -> Unit {
        override fun invoke() = Unit
    }

    var smsClickListener: () -> Unit = SmsClickNoOp
        private set

    var mapCodeClickListener: () -> Unit = MapCodeClickNoOp
        private set

    var geoCoordinateClickListener: () -> Unit = GeoCoordinateClickNoOp
        private set

    /**
     * Assigns all three listeners after the primary constructor runs. Because they sit outside it,
     * equals and copy ignore them, so two rows with the same flags compare equal.
     */
    constructor(
        smsRadioButtonChecked: Boolean,
        mapCodeRadioButtonChecked: Boolean,
        geoCoordinateRadioButtonChecked: Boolean,
        smsClickListener: () -> Unit,
        mapCodeClickListener: () -> Unit,
        geoCoordinateClickListener: () -> Unit
    ) : this(smsRadioButtonChecked, mapCodeRadioButtonChecked, geoCoordinateRadioButtonChecked) {
        this.smsClickListener = smsClickListener
        this.mapCodeClickListener = mapCodeClickListener
        this.geoCoordinateClickListener = geoCoordinateClickListener
    }
}
