/*
 * Search error row whose icon, title and details are resource ids for the view to resolve, plus
 * whether a retry button shows. Its click action is held outside the primary constructor.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GeoCoordinateSearchErrorItemUiModel(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val detailsResId: Int,
    val retryButtonVisible: Boolean
) : SearchItemUiModel() {

    // Not part of equals, hashCode or toString.
    var clickListener: () -> Unit = {}
        private set

    /**
     * Attaches the click action after the primary constructor runs. copy() goes through the
     * primary constructor, so a copy falls back to the no-op listener.
     */
    constructor(
        iconResId: Int,
        titleResId: Int,
        detailsResId: Int,
        retryButtonVisible: Boolean,
        clickListener: () -> Unit
    ) : this(iconResId, titleResId, detailsResId, retryButtonVisible) {
        this.clickListener = clickListener
    }
}
