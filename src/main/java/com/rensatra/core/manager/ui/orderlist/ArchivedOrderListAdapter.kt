/*
 * Shows archived orders in a RecyclerView where each row is a loading placeholder, an error row
 * with a retry button, or an order. The list is diffed through ListAdapter. getItemViewType maps
 * each model's subtype to a view type number, onCreateViewHolder turns that number into the
 * matching holder, and onBindViewHolder passes the model to that holder's bind. The numbers 1, 2
 * and 3 must agree between those two methods, or creation throws.
 */
package com.rensatra.core.manager.ui.orderlist

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.inflate
import com.rensatra.core.manager.ui.orderlist.exception.OrderListInvalidViewTypeException
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemErrorUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemLoadingUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemSuccessUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ArchivedOrderItemUiModel

class ArchivedOrderListAdapter : ListAdapter<ArchivedOrderItemUiModel, ArchivedOrderListAdapter.BaseViewHolder<ArchivedOrderItemUiModel>>(diffCallback) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<ArchivedOrderItemUiModel>() {

            // Identity is only the model's class, so any two order rows count as the same item,
            // and so do any two error rows. For example, a different order at the same position is
            // treated as a changed item, not a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ArchivedOrderItemUiModel,
                                         newItem: ArchivedOrderItemUiModel): Boolean {
                return oldItem.javaClass == newItem.javaClass
            }

            // Relies on the models' equals, so models that compare equal keep their bound views
            // untouched.
            override fun areContentsTheSame(oldItem: ArchivedOrderItemUiModel,
                                            newItem: ArchivedOrderItemUiModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    // View types: 1 = loading, 2 = error, 3 = archived order.
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ArchivedOrderItemUiModel> {
        // The cast is needed because `in T` makes BaseViewHolder<ArchivedOrderItemUiModel> a
        // subtype of each specific holder, not a supertype. It holds in practice because
        // getItemViewType only pairs each model with its own holder.
        return when (viewType) {
            1 -> LoadingViewHolder(parent)
            2 -> ErrorViewHolder(parent)
            3 -> ArchivedOrderViewHolder(parent)
            else -> throw OrderListInvalidViewTypeException
        } as BaseViewHolder<ArchivedOrderItemUiModel>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ArchivedOrderItemUiModel>, position: Int) {
        val uiModel = getItem(position)
        // Every bind of an order row, including a rebind after scrolling back, invokes the model's
        // next-page action before its views are filled.
        if (uiModel is ArchivedOrderItemSuccessUiModel) {
            uiModel.loadNextPageAction()
        }
        holder.bind(uiModel)
    }

    override fun getItemViewType(position: Int): Int {
        // With no else branch, this compiles only because these three subtypes cover every
        // ArchivedOrderItemUiModel.
        return when (getItem(position)) {
            is ArchivedOrderItemLoadingUiModel -> 1
            is ArchivedOrderItemErrorUiModel -> 2
            is ArchivedOrderItemSuccessUiModel -> 3
        }
    }

    /**
     * Inflates the given layout into the parent without attaching it. Because T is contravariant,
     * a holder typed for the base model can accept any subtype.
     */
    abstract class BaseViewHolder<in T : ArchivedOrderItemUiModel>(layoutId: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(layoutId)) {

        /**
         * The default does nothing, which is enough for the loading row, since it has no data to
         * show.
         */
        open fun bind(uiModel: T) {
        }
    }

    class ArchivedOrderViewHolder(private val parentView: ViewGroup) :
        BaseViewHolder<ArchivedOrderItemSuccessUiModel>(R.layout.item_archived_order_success, parentView) {
        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        private val numberTextView: TextView = itemView.findViewById(R.id.numberTextView)
        private val statusImageView: ImageView = itemView.findViewById(R.id.orderStatusImageView)
        private val statusTextView: TextView = itemView.findViewById(R.id.orderStatusTextView)
        private val customerNameTextView: TextView = itemView.findViewById(R.id.customerNameTextView)
        private val totalTextView: TextView = itemView.findViewById(R.id.totalTextView)
        private val deliveryChargeTextView: TextView = itemView.findViewById(R.id.deliveryChargeTextView)
        private val orderedTextView: TextView = itemView.findViewById(R.id.orderedTextView)

        override fun bind(uiModel: ArchivedOrderItemSuccessUiModel) {
            numberTextView.setText(uiModel.numberText)
            statusImageView.setImageResource(uiModel.orderStatusImageResId)
            // The status text is a string resource id, while the other fields are passed to
            // setText as they are.
            statusTextView.setText(uiModel.orderStatusTextResId)
            customerNameTextView.setText(uiModel.customerNameText)
            totalTextView.setText(uiModel.totalText)
            deliveryChargeTextView.setText(uiModel.deliveryChargeText)
            orderedTextView.setText(uiModel.orderedText)
        }
    }

    class LoadingViewHolder(private val parentView: ViewGroup) :
        BaseViewHolder<ArchivedOrderItemLoadingUiModel>(R.layout.item_loading, parentView)

    class ErrorViewHolder(private val parentView: ViewGroup) :
        BaseViewHolder<ArchivedOrderItemErrorUiModel>(R.layout.item_error, parentView) {
        private val errorTextView: TextView = itemView.findViewById(R.id.errorTextView)
        private val retryButton: Button = itemView.findViewById(R.id.retryButton)

        override fun bind(uiModel: ArchivedOrderItemErrorUiModel) {
            errorTextView.setText(uiModel.errorTextResId)
            // The listener is replaced on each bind, so a recycled holder retries with the model
            // it currently shows.
            retryButton.setOnClickListener { uiModel.retryAction() }
        }
    }
}
