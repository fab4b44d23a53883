/*
 * Adapts a view click into a call to the given picker item's clickListener, ignoring which view
 * was clicked.
 */
package com.rensatra.core.manager.ui.createorder

import android.view.View
import com.rensatra.core.manager.ui.createorder.model.PickerItemUiModel

class PickerClickListener(private val item: PickerItemUiModel): View.OnClickListener {

    override fun onClick(view: View) {
        item.clickListener()
    }
}
