/*
 * Serves as a list row that inflates item_customer_location_dialog_action into itself when it is
 * built. LocationAdapter uses it for the entry that is not an existing customer location.
 */
package com.rensatra.core.manager.ui.createorder.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rensatra.core.manager.R

class LocationActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_customer_location_dialog_action, this, true)
    }
}
