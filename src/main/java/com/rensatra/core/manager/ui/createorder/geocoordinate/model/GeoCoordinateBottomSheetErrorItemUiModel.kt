/*
 * Bottom sheet error row that carries an already resolved message string.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

data class GeoCoordinateBottomSheetErrorItemUiModel(
    val errorText: String
) : BottomSheetItemUiModel()
