/*
 * Adapts a view click into a call to the given payment method item's cardRadioButtonClickListener,
 * ignoring which view was clicked.
 */
package com.rensatra.core.manager.ui.createorder

import android.view.View
import com.rensatra.core.manager.ui.createorder.model.PaymentMethodItemUiModel

class CardRadioButtonClickListener(private val item: PaymentMethodItemUiModel): View.OnClickListener {

    override fun onClick(view: View) {
        item.cardRadioButtonClickListener()
    }
}
