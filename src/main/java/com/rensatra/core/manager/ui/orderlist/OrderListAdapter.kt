/*
 * Shows active orders as a RecyclerView list whose rows are a loading row, an error row with a
 * retry button, or an order card. `getItemViewType` maps each model class to a view-type constant,
 * and `createItemHolder` turns that constant back into the matching holder. Each holder is cast to
 * the common `OrderViewHolder` type so `bind` and `unbind` can be called on any of them. An order
 * card subscribes to its model's details stream while bound and clears that subscription when
 * bound again or recycled. `diffCallback` decides which rows `submitList` keeps, changes or
 * replaces.
 */
package com.rensatra.core.manager.ui.orderlist

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.inflate
import com.rensatra.core.manager.ui.extensions.setVisible
import com.rensatra.core.manager.ui.orderlist.exception.OrderListInvalidViewTypeException
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemErrorUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemLoadingUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemSuccessUiModel
import com.rensatra.core.manager.ui.orderlist.uimodel.ActiveOrderItemUiModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class OrderListAdapter : ListAdapter<ActiveOrderItemUiModel, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because every holder this adapter sees was made by
        // `createItemHolder`, which already returns the common holder type.
        bindItemHolder(holder as OrderViewHolder<ActiveOrderItemUiModel>, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Recycling is the point where an order card stops observing its details stream; the other
        // holders do nothing here.
        unbindItemHolder(holder as OrderViewHolder<ActiveOrderItemUiModel>)
    }

    /**
     * The view type comes from `getItemViewType`, so in practice only 1, 2 or 3 arrive; any other
     * value throws the exception object.
     */
    fun createItemHolder(parent: ViewGroup, viewType: Int): OrderViewHolder<ActiveOrderItemUiModel> =
        when (viewType) {
            LOADING -> LoadingViewHolder(parent)
            ERROR -> ErrorViewHolder(parent)
            ACTIVE_ORDER -> ActiveOrderViewHolder(parent)
            else -> throw OrderListInvalidViewTypeException
        }.let {
            // Each holder narrows T to its own model class, and the cast widens it so one `bind`
            // call fits all. This is sound only because `getItemViewType` picked the holder from
            // the class of the item at that same position.
            @Suppress("UNCHECKED_CAST")
            it as OrderViewHolder<ActiveOrderItemUiModel>
        }

    fun bindItemHolder(holder: OrderViewHolder<ActiveOrderItemUiModel>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The `when` has no else branch, so these three cases must cover every subtype of
     * `ActiveOrderItemUiModel`. For example, an error model at position 0 yields 2, which
     * `createItemHolder` turns into an `ErrorViewHolder`.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ActiveOrderItemLoadingUiModel -> LOADING
            is ActiveOrderItemErrorUiModel -> ERROR
            is ActiveOrderItemSuccessUiModel -> ACTIVE_ORDER
        }

    fun unbindItemHolder(holder: OrderViewHolder<ActiveOrderItemUiModel>) =
        holder.unbind()

    /**
     * Inflates `layoutRes` into `parent` for the row view. The empty `bind` and `unbind` defaults
     * let a holder override only what it needs.
     */
    abstract class OrderViewHolder<T : ActiveOrderItemUiModel>(
        layoutRes: Int,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(parent.inflate(layoutRes)) {

        internal open fun bind(uiModel: T) {}

        internal open fun unbind() {}
    }

    /**
     * The loading row displays only its layout and keeps the no-op `bind` and `unbind`.
     */
    class LoadingViewHolder(private val parent: ViewGroup) :
        OrderViewHolder<ActiveOrderItemLoadingUiModel>(R.layout.item_loading, parent)

    class ErrorViewHolder(private val parent: ViewGroup) :
        OrderViewHolder<ActiveOrderItemErrorUiModel>(R.layout.item_error, parent) {

        private val errorText: TextView = itemView.findViewById(R.id.errorTextView)
        private val retryButton: Button = itemView.findViewById(R.id.retryButton)

        /**
         * The listener is set again on every bind, so a reused holder calls the retry action of
         * the model it now shows.
         */
        override fun bind(uiModel: ActiveOrderItemErrorUiModel) {
            errorText.setText(uiModel.errorTextResId)
            retryButton.setOnClickListener { uiModel.retryAction() }
        }
    }

    class ActiveOrderViewHolder(private val parent: ViewGroup) :
        OrderViewHolder<ActiveOrderItemSuccessUiModel>(R.layout.item_active_order_success, parent) {

        private val loadingLayout: ViewGroup = itemView.findViewById<ConstraintLayout>(R.id.loadingLayout)
        private val errorTextView: TextView = itemView.findViewById(R.id.activeOrderDetailsErrorTextView)
        private val orderGroup: Group = itemView.findViewById(R.id.orderGroup)
        private val numberTextView: TextView = itemView.findViewById(R.id.numberTextView)
        private val outOfDeliveryZoneButton: Button = itemView.findViewById(R.id.outOfDeliveryZoneButton)
        private val orderStatusGroup: Group = itemView.findViewById(R.id.orderStatusGroup)
        private val orderStatusImageView: ImageView = itemView.findViewById(R.id.orderStatusImageView)
        private val orderStatusTextView: TextView = itemView.findViewById(R.id.orderStatusTextView)
        private val driverStatusGroup: Group = itemView.findViewById(R.id.driverStatusGroup)
        private val driverStatusTextView: TextView = itemView.findViewById(R.id.driverStatusTextView)
        private val customerNameTextView: TextView = itemView.findViewById(R.id.customerNameTextView)
        private val totalTextView: TextView = itemView.findViewById(R.id.totalTextView)
        private val deliveryChargeTextView: TextView = itemView.findViewById(R.id.deliveryChargeTextView)
        private val orderedTextView: TextView = itemView.findViewById(R.id.orderedTextView)
        private val deliveryTextView: TextView = itemView.findViewById(R.id.deliveryTextView)
        private val readyButton: Button = itemView.findViewById(R.id.readyButton)
        private val cancelButton: Button = itemView.findViewById(R.id.cancelButton)

        /**
         * Holds at most the one live details subscription, because `bind` clears it before adding
         * a new one.
         */
        private val disposables = CompositeDisposable()

        /**
         * Clearing first stops a reused holder from still drawing the previous item's details.
         * After that, each emission redraws every view on the card. Inside the `subscribe` lambda,
         * `uiModel` is the emitted details model, not the parameter of this method.
         */
        override fun bind(uiModel: ActiveOrderItemSuccessUiModel) {
            disposables.clear()
            disposables.add(uiModel.detailsUiModelFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiModel ->
                    loadingLayout.setVisible(uiModel.loadingLayoutVisible)
                    errorTextView.setVisible(uiModel.errorTextVisible)
                    errorTextView.setText(uiModel.errorTextResId)
                    orderGroup.setVisible(uiModel.orderGroupVisible)
                    numberTextView.text = uiModel.numberText
                    outOfDeliveryZoneButton.setVisible(uiModel.outOfDeliveryZoneButtonVisible)
                    // Click listeners are replaced on every emission, so buttons always call the
                    // actions of the latest details model.
                    outOfDeliveryZoneButton.setOnClickListener { uiModel.outOfDeliveryZoneButtonAction() }
                    orderStatusGroup.setVisible(uiModel.orderStatusGroupVisible)
                    orderStatusImageView.setImageResource(uiModel.orderStatusImageResId)
                    try {
                        // This must follow `setImageResource` above, because it tints whatever
                        // drawable that call just installed.
                        androidx.core.graphics.drawable.DrawableCompat.setTint(orderStatusImageView.drawable, uiModel.orderStatusColor)
                    } catch (e: Exception) {
                    }
                    orderStatusTextView.setTextColor(uiModel.orderStatusColor)
                    orderStatusTextView.setText(uiModel.orderStatusTextResId)
                    driverStatusGroup.setVisible(uiModel.driverStatusGroupVisible)
                    driverStatusTextView.text = uiModel.driverStatusText
                    customerNameTextView.text = uiModel.customerNameText
                    totalTextView.text = uiModel.totalText
                    deliveryChargeTextView.text = uiModel.deliveryChargeText
                    orderedTextView.text = uiModel.orderedText
                    deliveryTextView.setText(uiModel.deliveryText)
                    // Enabled state and listener come from the same emission, so the button's
                    // state and its action always match.
                    readyButton.isEnabled = uiModel.readyButtonEnabled
                    readyButton.setOnClickListener {
                        uiModel.readyButtonAction()
                    }
                    cancelButton.isEnabled = uiModel.cancelButtonEnabled
                    cancelButton.setOnClickListener {
                        uiModel.cancelButtonAction.invoke()
                    }
                })
        }

        override fun unbind() {
            // `clear()` disposes the subscription but keeps the container usable, so the same
            // holder can subscribe again on its next bind.
            disposables.clear()
        }
    }

    companion object {
        private const val LOADING = 1
        private const val ERROR = 2
        private const val ACTIVE_ORDER = 3

        /**
         * Rows count as the same item when their classes match, and contents are compared next.
         * For example, [Loading] to [Success id 5] is a remove plus an insert. [Success id 5] to
         * [Success id 7] is a change at that position. [Success id 5] to [Success id 5] with other
         * fields changed leaves the row alone, because that row updates through its own details
         * stream.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ActiveOrderItemUiModel>() {
            override fun areItemsTheSame(
                oldItem: ActiveOrderItemUiModel,
                newItem: ActiveOrderItemUiModel
            ): Boolean =
                oldItem.javaClass == newItem.javaClass

            override fun areContentsTheSame(
                oldItem: ActiveOrderItemUiModel,
                newItem: ActiveOrderItemUiModel
            ): Boolean =
                if (oldItem is ActiveOrderItemSuccessUiModel && newItem is ActiveOrderItemSuccessUiModel) {
                    // Order cards compare only by id. The other row types use their own equality.
                    oldItem.id == newItem.id
                }
                else oldItem == newItem
        }
    }
}
