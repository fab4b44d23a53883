/*
 * Adapts a view click into a call to the given location type item's geoCoordinateClickListener,
 * ignoring which view was clicked.
 */
package com.rensatra.core.manager.ui.createorder

import android.view.View
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationTypeItemUiModel

class GeoCoordinateRadioButtonClickListener(private val item: CreateOrderLocationTypeItemUiModel): View.OnClickListener {

    override fun onClick(view: View) {
        item.geoCoordinateClickListener()
    }
}
