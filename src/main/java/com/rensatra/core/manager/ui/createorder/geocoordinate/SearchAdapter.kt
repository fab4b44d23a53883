/*
 * Renders the rows of a search as a list: an idle hint, a loading row, an error row with an
 * optional retry button, a no-results note, or a prediction card per result. As in the
 * bottom-sheet adapter, the model's class is the key. getItemViewType returns its class hash code,
 * onCreateViewHolder turns that code back into one of five holder types, and onBindViewHolder
 * passes the item to that holder. New lists come in through submitList, and the diff callback
 * matches rows by class and compares content with equals. Click handling comes from the models as
 * clickListener lambdas, which the error and prediction holders wire up on each bind.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.inflate
import com.rensatra.core.manager.ui.extensions.setVisible
import com.rensatra.core.manager.ui.createorder.geocoordinate.exception.GeoCoordinateInvalidViewTypeException
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchErrorItemUiModel as SearchErrorItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchIdleItemUiModel as SearchIdleItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.SearchItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.SearchLoadingItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchNoResultsItemUiModel as SearchNoResultsItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchSuccessItemUiModel as SearchSuccessItemUiModel

class SearchAdapter: ListAdapter<SearchItemUiModel, SearchAdapter.SearchBaseViewHolder<in SearchItemUiModel>>(diffCallback) {

    /*
     **********************************************************************************
     * COMPANION
     **********************************************************************************
     */
    companion object {
        // Define the diff util
        private val diffCallback = object : DiffUtil.ItemCallback<SearchItemUiModel>() {

            /**
             * Compare the two items to see if they are the same item in terms of the view.
             * They can still have different contents, if {@link #areContentsTheSame(Object, Object)} returns false.
             * */
            override fun areItemsTheSame(oldItem: SearchItemUiModel, newItem: SearchItemUiModel): Boolean {
                // Every model of one class counts as the same row as any other model of that
                // class. When a list of predictions is replaced by another, rows are paired
                // without regard to their text, and differences come out as content changes. A
                // change of class, such as loading to success, is a removal plus an insertion.
                return oldItem::class == newItem::class
            }

            /**
             * Check for equality in the model itself (which can be seen as content).
             * Since the areContentsTheSame method is only called if areItemsTheSame returns true,
             * there is no check necessary for the item types.
             * */
            override fun areContentsTheSame(oldItem: SearchItemUiModel, newItem: SearchItemUiModel): Boolean {
                // A false result makes the row at that position rebind with the new model. For
                // error and prediction rows, this also re-registers the click listener.
                return oldItem == newItem
            }
        }
    }

    /*
     **********************************************************************************
     * PUBLIC METHODS
     **********************************************************************************
     */

    override fun getItemViewType(position: Int): Int {
        // Return the item type
        return getItem(position)::class.hashCode()
    }

    /**
     * The casts are unchecked because each holder accepts only its own model subclass. They hold
     * because the view type and the holder both come from the same item class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBaseViewHolder<in SearchItemUiModel> {
        // Create the view holder; each holder is only bound to its own item type
        return when (viewType) {
            // Idle and no-results rows inflate the same note layout but keep separate view types,
            // since their classes differ. A recycled note holder is therefore only reused for the
            // same kind of model.
            SearchIdleItemUiModel::class.hashCode() -> SearchIdleViewHolder(parent) as SearchBaseViewHolder<in SearchItemUiModel>
            SearchLoadingItemUiModel::class.hashCode() -> SearchLoadingViewHolder(parent) as SearchBaseViewHolder<in SearchItemUiModel>
            SearchErrorItemUiModel::class.hashCode() -> SearchErrorViewHolder(parent) as SearchBaseViewHolder<in SearchItemUiModel>
            SearchNoResultsItemUiModel::class.hashCode() -> SearchNoResultsViewHolder(parent) as SearchBaseViewHolder<in SearchItemUiModel>
            // Success models are shown by PredictionViewHolder. Any view type not listed ends in
            // GeoCoordinateInvalidViewTypeException.
            SearchSuccessItemUiModel::class.hashCode() -> PredictionViewHolder(parent) as SearchBaseViewHolder<in SearchItemUiModel>
            else -> throw GeoCoordinateInvalidViewTypeException
        }
    }

    /**
     * The holder was created for this position's item class, so the erased generic call to bind
     * reaches the subclass's override with a model of the matching type.
     */
    override fun onBindViewHolder(holder: SearchBaseViewHolder<in SearchItemUiModel>, position: Int) {
        // Get the item
        val item: SearchItemUiModel = getItem(position)
        // Bind the view holder
        holder.bind(item)
    }

    /*
     **********************************************************************************
     * BASE VIEW HOLDER
     **********************************************************************************
     */

    /**
     * Base view holder class
     * T: SearchItemUiModel
     *
     * @param layoutRes Layout resource id
     * @param parent Parent view group
     * */
    abstract class SearchBaseViewHolder<T: SearchItemUiModel>(@LayoutRes layoutRes: Int, parent: ViewGroup)
        : RecyclerView.ViewHolder(parent.inflate(layoutRes)) {

        /**
         * Empty by default. SearchLoadingViewHolder keeps this version, so its row only shows the
         * inflated loading layout.
         */
        open fun bind(uiModel: T) {

        }
    }

    /*
     **********************************************************************************
     * NOTE VIEW HOLDER
     **********************************************************************************
     */

    class SearchIdleViewHolder(parent: ViewGroup)
        : SearchBaseViewHolder<SearchIdleItemUiModel>(R.layout.item_search_note, parent) {

        /*
         **********************************************************************************
         * INSTANCE VARIABLES
         **********************************************************************************
         */
        private val parent: ViewGroup
        private val titleTextView: TextView
        /*
         **********************************************************************************
         * INIT
         **********************************************************************************
         */
        init {
            // Assign the instance variables
            this.parent = parent
            // Resolved once, after the base constructor has inflated item_search_note into
            // itemView.
            this.titleTextView = itemView.findViewById(R.id.titleTextView)
        }
        /*
         **********************************************************************************
         * PUBLIC METHODS
         **********************************************************************************
         */

        override fun bind(uiModel: SearchIdleItemUiModel) {
            // The idle model carries a string resource id. The no-results model, which shares this
            // layout, carries ready text instead.
            this.titleTextView.setText(uiModel.titleResId)
        }
    }


    /*
     **********************************************************************************
     * LOADING VIEW HOLDER
     **********************************************************************************
     */

    class SearchLoadingViewHolder(parent: ViewGroup)
        : SearchBaseViewHolder<SearchLoadingItemUiModel>(R.layout.item_search_loading, parent) {

        /*
         **********************************************************************************
         * INSTANCE VARIABLES
         **********************************************************************************
         */
        private val parent: ViewGroup
        /*
         **********************************************************************************
         * INIT
         **********************************************************************************
         */
        init {
            // Assign the instance variables
            this.parent = parent
        }
    }

    /*
     **********************************************************************************
     * ERROR VIEW HOLDER
     **********************************************************************************
     */

    class SearchErrorViewHolder(parent: ViewGroup)
        : SearchBaseViewHolder<SearchErrorItemUiModel>(R.layout.item_search_error, parent) {

        /*
         **********************************************************************************
         * INSTANCE VARIABLES
         **********************************************************************************
         */
        private val parent: ViewGroup
        /**
         * All five views are looked up once from item_search_error and reused across binds.
         */
        private val imageView: ImageView
        private val titleTextView: TextView
        private val detailsTextView: TextView
        private val retryButton: Button
        /**
         * Toggled opposite to the retry button on each bind.
         */
        private val space: Space
        /*
         **********************************************************************************
         * INIT
         **********************************************************************************
         */
        init {
            // Assign the instance variables
            this.parent = parent
            this.imageView = itemView.findViewById(R.id.imageView)
            this.titleTextView = itemView.findViewById(R.id.titleTextView)
            this.detailsTextView = itemView.findViewById(R.id.detailsTextView)
            this.retryButton = itemView.findViewById(R.id.retryButton)
            this.space = itemView.findViewById(R.id.space)
        }
        /*
         **********************************************************************************
         * PUBLIC METHODS
         **********************************************************************************
         */

        override fun bind(uiModel: SearchErrorItemUiModel) {
            // Icon, title and details all come from resource ids in the model, so every error row
            // is built from resources rather than free text.
            this.imageView.setImageResource(uiModel.iconResId)
            this.titleTextView.setText(uiModel.titleResId)
            this.detailsTextView.setText(uiModel.detailsResId)
            // Opposite values go to the button and the space, so exactly one of them is set
            // visible for any model.
            this.retryButton.setVisible(uiModel.retryButtonVisible)
            // The listener is replaced on each bind. A recycled holder therefore calls the
            // clickListener of the model it now shows, not that of an earlier one.
            this.retryButton.setOnClickListener {
                uiModel.clickListener()
            }
            this.space.setVisible(!uiModel.retryButtonVisible)
        }
    }

    /*
     **********************************************************************************
     * SEARCH NOTE VIEW HOLDER
     **********************************************************************************
     */

    class SearchNoResultsViewHolder(parent: ViewGroup)
        : SearchBaseViewHolder<SearchNoResultsItemUiModel>(R.layout.item_search_note, parent) {

        /*
         **********************************************************************************
         * INSTANCE VARIABLES
         **********************************************************************************
         */
        private val parent: ViewGroup
        private val titleTextView: TextView
        /*
         **********************************************************************************
         * INIT
         **********************************************************************************
         */
        init {
            // Assign the instance variables
            this.parent = parent
            this.titleTextView = itemView.findViewById(R.id.titleTextView)
        }
        /*
         **********************************************************************************
         * PUBLIC METHODS
         **********************************************************************************
         */

        override fun bind(uiModel: SearchNoResultsItemUiModel) {
            // Unlike the idle row, the text is taken as given from the model rather than from a
            // resource id.
            this.titleTextView.text = uiModel.titleText
        }
    }

    /*
     **********************************************************************************
     * PREDICTION VIEW HOLDER
     **********************************************************************************
     */

    class PredictionViewHolder(parent: ViewGroup)
        : SearchBaseViewHolder<SearchSuccessItemUiModel>(R.layout.item_search_prediction, parent) {

        /*
         **********************************************************************************
         * INSTANCE VARIABLES
         **********************************************************************************
         */
        private val parent: ViewGroup
        /**
         * Margins come from the model on every bind. They are applied only when the card's layout
         * params are MarginLayoutParams; with any other kind of params, the margins stay as the
         * layout set them. Setting all four each time keeps a recycled card from holding the
         * spacing of a previous item.
         */
        private val cardView: CardView
        private val primaryTextView: TextView
        private val secondaryTextView: TextView
        /**
         * Shown or hidden on each bind according to dividerVisible.
         */
        private val dividerView: View
        /*
         **********************************************************************************
         * INIT
         **********************************************************************************
         */
        init {
            // Assign the instance variables
            this.parent = parent
            this.cardView = itemView.findViewById(R.id.cardView)
            this.primaryTextView = itemView.findViewById(R.id.primaryTextView)
            this.secondaryTextView = itemView.findViewById(R.id.secondaryTextView)
            this.dividerView = itemView.findViewById(R.id.dividerView)
        }
        /*
         **********************************************************************************
         * PUBLIC METHODS
         **********************************************************************************
         */

        override fun bind(uiModel: SearchSuccessItemUiModel) {
            // Assign the margins
            if (this.cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                (this.cardView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    uiModel.marginStart,
                    uiModel.marginTop,
                    uiModel.marginEnd,
                    uiModel.marginBottom
                )
            }
            // Update the primary and secondary text
            this.primaryTextView.text = uiModel.primaryText
            // Both texts and the divider are set on every bind. The click listener on the whole
            // row is replaced with the current model's clickListener, so nothing from a previous
            // item carries over when the holder is reused.
            this.secondaryTextView.text = uiModel.secondaryText
            // Update the divider visibility
            this.dividerView.setVisible(uiModel.dividerVisible)
            // Set the on click listener
            this.itemView.setOnClickListener { uiModel.clickListener() }
        }
    }
}
