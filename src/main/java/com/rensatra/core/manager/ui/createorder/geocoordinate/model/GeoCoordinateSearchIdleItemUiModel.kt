/*
 * Search row shown before any query, holding only a title resource id.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

import androidx.annotation.StringRes

data class GeoCoordinateSearchIdleItemUiModel(
    @StringRes val titleResId: Int
) : SearchItemUiModel()
