/*
 * Backs a dialog list with DivisionUiModel items, showing each item's text in one inflated row
 * view. setItems replaces the whole list and notifies observers, and getCount, getItem, getItemId
 * and getView all read that list by position. Callers use getBranch to get the typed item behind a
 * tapped row.
 */
package com.rensatra.core.manager.ui.createorder.branch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.model.DivisionUiModel

class BranchAdapter(private val context: Context) : BaseAdapter() {

    private var items = emptyList<DivisionUiModel>()

    fun setItems(value: List<DivisionUiModel>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return getBranch(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hash code widened to Long, so items with equal hash codes get the
        // same id.
        return getBranch(position).hashCode().toLong()
    }

    fun getBranch(position: Int): DivisionUiModel {
        // A position outside 0 until items.size throws IndexOutOfBoundsException.
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as is, and a new BranchItemView is inflated only when none is
        // passed in.
        val view = convertView ?: BranchItemView(context)
        val branch = getBranch(position)

        val textView = view.findViewById<TextView>(R.id.textView)
        textView.text = branch.text

        return view
    }
    
    class BranchItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        init {
            LayoutInflater.from(context).inflate(R.layout.item_dialog_data, this, true)
        }
    }
}
