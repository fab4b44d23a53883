/*
 * Search row for a query with no matches, with its title already formatted.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

data class GeoCoordinateSearchNoResultsItemUiModel(
    val titleText: String
) : SearchItemUiModel()
