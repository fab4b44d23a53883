/*
 * Backs the customer-location dialog list, where each row is either an action entry
 * (NoCustomerLocationUiModel) or a stored location (CustomerLocationDataUiModel). setItems swaps
 * in a new list and notifies observers. getView hands each position to createView, which picks the
 * row class from the item's type. A recycled view is reused only when it is already of the class
 * that type needs. Data rows get four text fields set, and the action row has no fields to fill.
 */
package com.rensatra.core.manager.ui.createorder.location

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.model.CustomerLocationDataUiModel
import com.rensatra.core.manager.ui.createorder.model.CustomerLocationUiModel
import com.rensatra.core.manager.ui.createorder.model.NoCustomerLocationUiModel

class LocationAdapter(private val context: Context) : BaseAdapter() {

    private var items = emptyList<CustomerLocationUiModel>()

    fun setItems(value: List<CustomerLocationUiModel>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return getUiModel(position)
    }

    override fun getItemId(position: Int): Long {
        // Ids are hash codes, so two items with equal hash codes share an id.
        return getUiModel(position).hashCode().toLong()
    }

    fun getUiModel(position: Int): CustomerLocationUiModel {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createView(position, convertView, parent)
    }

    fun createView(position: Int, convertView: View?, parent: ViewGroup?): ConstraintLayout {
        val uiModel = getUiModel(position)

        // This when has no else, so it compiles only if these two cases cover every
        // CustomerLocationUiModel subtype.
        return when (uiModel) {
            is NoCustomerLocationUiModel -> {
                // A recycled data row is never reused here. A new action view is inflated in its
                // place.
                if (convertView is LocationActionView) {
                    convertView
                } else {
                    LocationActionView(context)
                }
            }
            is CustomerLocationDataUiModel -> {
                // as? gives null for a null or action-row convertView, so a new LocationDataView
                // is inflated and data fields are never written into an action row.
                val view = convertView as? LocationDataView ?: LocationDataView(context)

                val nameTextView = view.findViewById<TextView>(R.id.nameTextView)
                // The safe calls skip any text view missing from the inflated layout instead of
                // throwing.
                nameTextView?.text = uiModel.nameText

                val geoLocationTextView = view.findViewById<TextView>(R.id.geoLocationTextView)
                geoLocationTextView?.text = uiModel.addressText

                val chargeTextView = view.findViewById<TextView>(R.id.chargeTextView)
                chargeTextView?.text = uiModel.deliveryChargeText

                val timeTextView = view.findViewById<TextView>(R.id.timeTextView)
                timeTextView?.text = uiModel.promiseTimeText

                view
            }
        }
    }
}
