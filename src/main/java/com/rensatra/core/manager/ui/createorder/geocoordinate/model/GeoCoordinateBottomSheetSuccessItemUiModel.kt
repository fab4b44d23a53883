/*
 * Bottom sheet row for a resolved address: a joined title plus the address line.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

data class GeoCoordinateBottomSheetSuccessItemUiModel(
    val titleText: String,
    val detailsText: String
) : BottomSheetItemUiModel()
