/*
 * Shows the state of a bottom sheet as a list of rows, each row being a loading, error or success
 * model. The class of each model drives everything: getItemViewType returns the hash code of the
 * item's class, onCreateViewHolder maps that same hash code back to one holder type, and
 * onBindViewHolder hands the item to that holder's bind. Lists arrive through submitList of
 * ListAdapter. The diff callback treats two models as the same row whenever they share a class,
 * and compares their content with equals.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.inflate
import com.rensatra.core.manager.ui.createorder.geocoordinate.exception.GeoCoordinateInvalidViewTypeException
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateBottomSheetErrorItemUiModel as BottomSheetErrorItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.BottomSheetItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.BottomSheetLoadingItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateBottomSheetSuccessItemUiModel as BottomSheetSuccessItemUiModel

class GeoCoordinateAdapter : ListAdapter<BottomSheetItemUiModel, GeoCoordinateAdapter.BaseViewHolder<in BottomSheetItemUiModel>>(diffCallback) {

    /*
     **********************************************************************************
     * COMPANION
     **********************************************************************************
     */
    companion object {
        // Define the diff util
        private val diffCallback = object : DiffUtil.ItemCallback<BottomSheetItemUiModel>() {

            /**
             * Compare the two items to see if they are the same item in terms of the view.
             * They can still have different contents, if {@link #areContentsTheSame(Object, Object)} returns false.
             * */
            override fun areItemsTheSame(oldItem: BottomSheetItemUiModel, newItem: BottomSheetItemUiModel): Boolean {
                // Only the class is compared. For example, replacing [loading] with [error] is
                // seen as a removal plus an insertion. Replacing one success model with another
                // success model keeps the row and goes on to areContentsTheSame.
                return oldItem::class == newItem::class
            }

            /**
             * Check for equality in the model itself (which can be seen as content).
             * Since the areContentsTheSame method is only called if areItemsTheSame returns true,
             * there is no check necessary for the item types.
             * */
            override fun areContentsTheSame(oldItem: BottomSheetItemUiModel, newItem: BottomSheetItemUiModel): Boolean {
                // Relies on the models' own equals. When it returns false, the row keeps its
                // position and is rebound with the new model.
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
     * The casts below are unchecked because each holder is declared for one model subclass, while
     * the adapter works with holders that accept any BottomSheetItemUiModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<in BottomSheetItemUiModel> {
        // Create the view holder; each holder is only bound to its own item type
        return when (viewType) {
            // The hash code matched here comes from the same class that getItemViewType returns
            // for the item. A holder created in this branch is therefore only bound to a model of
            // its own class. A view type with no branch ends in
            // GeoCoordinateInvalidViewTypeException.
            BottomSheetLoadingItemUiModel::class.hashCode() -> LoadingViewHolder(parent) as BaseViewHolder<in BottomSheetItemUiModel>
            BottomSheetErrorItemUiModel::class.hashCode() -> ErrorViewHolder(parent) as BaseViewHolder<in BottomSheetItemUiModel>
            BottomSheetSuccessItemUiModel::class.hashCode() -> SuccessViewHolder(parent) as BaseViewHolder<in BottomSheetItemUiModel>
            else -> throw GeoCoordinateInvalidViewTypeException
        }
    }

    /**
     * No type check happens here because the generic type is erased. The pairing of holder and
     * item rests on the view type that getItemViewType chose for this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in BottomSheetItemUiModel>, position: Int) {
        // Get the item
        val item: BottomSheetItemUiModel = getItem(position)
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
     * T: BottomSheetItemUiModel
     *
     * @param layoutRes Layout resource id
     * @param parent Parent view group
     * */
    abstract class BaseViewHolder<T: BottomSheetItemUiModel>(@LayoutRes layoutRes: Int, parent: ViewGroup)
        : RecyclerView.ViewHolder(parent.inflate(layoutRes)) {

        /**
         * Does nothing by default. LoadingViewHolder keeps this version since it does not override
         * it, so its row is just the inflated loading layout.
         */
        open fun bind(uiModel: T) {

        }
    }

    /*
     **********************************************************************************
     * LOADING VIEW HOLDER
     **********************************************************************************
     */

    class LoadingViewHolder(parent: ViewGroup)
        : BaseViewHolder<BottomSheetLoadingItemUiModel>(R.layout.item_geo_coordinate_bottom_sheet_loading, parent) {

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

    class ErrorViewHolder(parent: ViewGroup)
        : BaseViewHolder<BottomSheetErrorItemUiModel>(R.layout.item_geo_coordinate_bottom_sheet_error, parent) {

        /*
         **********************************************************************************
         * INSTANCE VARIABLES
         **********************************************************************************
         */
        private val parent: ViewGroup
        /**
         * Looked up once in init, so each bind only has to set the text.
         */
        private val errorTextView: TextView
        /*
         **********************************************************************************
         * INIT
         **********************************************************************************
         */
        init {
            // Assign the instance variables
            this.parent = parent
            // The base constructor has already inflated item_geo_coordinate_bottom_sheet_error
            // into itemView, so the lookup runs against that layout.
            this.errorTextView = itemView.findViewById(R.id.errorTextView)
        }
        /*
         **********************************************************************************
         * PUBLIC METHODS
         **********************************************************************************
         */

        override fun bind(uiModel: BottomSheetErrorItemUiModel) {
            // The text is overwritten on every bind because the holder may be recycled for another
            // error model.
            this.errorTextView.text = uiModel.errorText
        }
    }

    /*
     **********************************************************************************
     * SUCCESS VIEW HOLDER
     **********************************************************************************
     */

    class SuccessViewHolder(parent: ViewGroup)
        : BaseViewHolder<BottomSheetSuccessItemUiModel>(R.layout.item_geo_coordinate_bottom_sheet_success, parent) {

        /*
         **********************************************************************************
         * INSTANCE VARIABLES
         **********************************************************************************
         */
        private val parent: ViewGroup
        /**
         * Both text views are resolved once from the inflated success layout and reused for every
         * bind.
         */
        private val titleTextView: TextView
        private val detailsTextView: TextView
        /*
         **********************************************************************************
         * INIT
         **********************************************************************************
         */
        init {
            // Assign the instance variables
            this.parent = parent
            this.titleTextView = itemView.findViewById(R.id.titleTextView)
            this.detailsTextView = itemView.findViewById(R.id.detailsTextView)
        }
        /*
         **********************************************************************************
         * PUBLIC METHODS
         **********************************************************************************
         */

        override fun bind(uiModel: BottomSheetSuccessItemUiModel) {
            // Both fields are set each time, so no text from a previously bound model stays on a
            // recycled row.
            this.titleTextView.text = uiModel.titleText
            this.detailsTextView.text = uiModel.detailsText
        }
    }
}
