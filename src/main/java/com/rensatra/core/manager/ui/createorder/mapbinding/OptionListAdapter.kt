/*
 * Adapts time-selection models for a dialog list, choosing one of two row views by the item's
 * type. NoTimeSelectionUiModel items get a fixed action row with nothing bound; TimeDataUiModel
 * items get a data row showing their text. A recycled convertView is reused only when it is
 * already the right row class. The preparation-time and promise-time dialogs feed it with setItems
 * and read taps back through getItemAt.
 */
package com.rensatra.core.manager.ui.createorder.mapbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.model.NoTimeSelectionUiModel
import com.rensatra.core.manager.ui.createorder.model.TimeDataUiModel
import com.rensatra.core.manager.ui.createorder.model.TimeSelectionUiModel

class OptionListAdapter(
    private val context: Context
) : BaseAdapter() {

    private var items: List<TimeSelectionUiModel> = listOf()

    fun setItems(items: List<TimeSelectionUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return getItemAt(position)
    }

    fun getItemAt(position: Int): TimeSelectionUiModel {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return getItemAt(position).hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItemAt(position)

        // A when used as an expression must be exhaustive, so these two types cover every
        // TimeSelectionUiModel; adding a subtype requires a branch here.
        return when (item) {
            is NoTimeSelectionUiModel -> {
                (convertView as? ActionItemView) ?: ActionItemView(context)
            }
            is TimeDataUiModel -> {
                // Likewise an ActionItemView passed in for a data row is discarded and a new
                // DataItemView is created.
                val view = (convertView as? DataItemView) ?: DataItemView(context)

                // Used without a null check, so item_dialog_data must contain a TextView with this
                // id or the assignment throws.
                val textView = view.findViewById<TextView>(R.id.textView)
                textView.text = item.text

                view
            }
        }
    }

    /**
     * Row for NoTimeSelectionUiModel items; inflating with attachToRoot true makes this
     * ConstraintLayout the parent of item_dialog_action's views.
     */
    class ActionItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        init {
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_dialog_action, this, true)
        }
    }

    /**
     * Row for TimeDataUiModel items; item_dialog_data is inflated into this ConstraintLayout,
     * which getView then searches for the text view.
     */
    class DataItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        init {
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_dialog_data, this, true)
        }
    }
}
