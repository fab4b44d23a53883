/*
 * Spaces order cards in a RecyclerView: every card gets the margin on its left, right and bottom,
 * and only adapter position 0 also gets it on top, so the gap between two cards is one margin, not
 * two.
 */
package com.rensatra.core.manager.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R

class OrderCardMarginDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Pixel value used when the dimension lookup throws.
        var margin = 10
        try {
            margin = parent.context.resources.getDimension(R.dimen.order_list_card_margin).toInt()
        } catch (e: Exception) {
            // fall back to the default margin
        }

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = margin
        }
        outRect.left = margin
        outRect.right = margin
        outRect.bottom = margin
    }
}
