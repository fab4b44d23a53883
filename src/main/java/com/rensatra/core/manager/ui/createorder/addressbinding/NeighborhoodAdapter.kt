/*
 * Supplies neighborhood rows to a list dialog, filling four text fields of one row layout from
 * each model. setItems swaps in a whole new list and triggers a redraw, and getView binds the
 * model at a position into a recycled or newly inflated row. getItemAt is the typed lookup shared
 * by getItem, getItemId and getView; the dialog's click handler also uses it to turn a tapped
 * position back into its model.
 */
package com.rensatra.core.manager.ui.createorder.addressbinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNeighborhoodUiModel

class NeighborhoodAdapter(
    private val context: Context
) : BaseAdapter() {

    /**
     * Starts empty, so the count is zero and no rows render until the first setItems call.
     */
    private var items: List<CreateOrderNeighborhoodUiModel> = listOf()

    fun setItems(items: List<CreateOrderNeighborhoodUiModel>) {
        this.items = items
        // Without this the attached list keeps its old count and rows; with it the list re-queries
        // getCount and getView.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return getItemAt(position)
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 until getCount; callers pass positions the list
     * itself produced.
     */
    fun getItemAt(position: Int): CreateOrderNeighborhoodUiModel {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the model's hashCode widened to Long, so equal models report equal ids.
        return getItemAt(position).hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = context
        val item = getItemAt(position)

        // A recycled convertView is reused as is; inflating with attachToRoot false applies the
        // parent's layout params but leaves attaching the row to the list.
        val itemView = convertView ?: LayoutInflater
            .from(context)
            .inflate(R.layout.item_neighborhood_dialog, parent, false)

        // The writes below use ?., so a layout without one of these ids leaves that field unset
        // instead of throwing.
        val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        val descriptionTextView = itemView.findViewById<TextView>(R.id.descriptionTextView)
        val chargeTextView = itemView.findViewById<TextView>(R.id.chargeTextView)
        val timeTextView = itemView.findViewById<TextView>(R.id.timeTextView)

        nameTextView?.text = item.nameText
        descriptionTextView?.text = item.descriptionText
        chargeTextView?.text = item.deliveryChargeText
        timeTextView?.text = item.promiseTimeText

        return itemView
    }
}
