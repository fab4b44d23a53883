/*
 * Builds the row lists for the geocoordinate screen as RxJava Singles: one set for the search
 * results list (predictions, idle, no results, error) and one for the bottom sheet (idle, loading,
 * error, resolved address). They are extensions of GeocoordinateViewModel so they can read its
 * applicationContext and bind row clicks to its selectPrediction and refresh. Each Single.create
 * body runs when the Single is subscribed, and any exception thrown while resolving strings or
 * dimensions is passed to onError instead of escaping to the caller. The two Single.just builders
 * create their lists at call time, because they have nothing that can fail.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.builders

import android.util.TypedValue
import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.ui.createorder.geocoordinate.GeocoordinateViewModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.BottomSheetItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.BottomSheetLoadingItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateBottomSheetErrorItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateBottomSheetSuccessItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchErrorItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchIdleItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchNoResultsItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.GeoCoordinateSearchSuccessItemUiModel
import com.rensatra.core.manager.ui.createorder.geocoordinate.model.SearchItemUiModel
import com.google.android.libraries.places.api.model.AutocompletePrediction
import io.reactivex.Single

/**
 * Maps each prediction to one success row whose margins depend on its position. For three
 * predictions, row 0 gets top 8dp, bottom -1dp and a divider; row 1 gets -1dp top and bottom and a
 * divider; row 2 gets top -1dp, bottom 8dp and no divider. A single prediction is both first and
 * last, so it gets 8dp on every side and no divider.
 */
fun GeocoordinateViewModel.buildPredictionItems(
    predictions: List<AutocompletePrediction>
): Single<List<SearchItemUiModel>> {
    return Single.create { emitter ->
        try {
            // Converts dp to whole pixels with the display density, and toInt truncates: at
            // density 2.625, 8dp becomes 21.0 and so 21px, while 1dp becomes 2.625 and so 2px.
            val leftRightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, applicationContext.resources.displayMetrics
            ).toInt()
            val topBottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, applicationContext.resources.displayMetrics
            ).toInt()
            // takeIf turns an empty list into null, so mapIndexed is skipped and orEmpty returns
            // an empty list. An empty input therefore succeeds with no rows rather than failing.
            val itemList = predictions
                .takeIf { it.isNotEmpty() }
                ?.mapIndexed { index, prediction ->
                GeoCoordinateSearchSuccessItemUiModel(
                    primaryText = prediction.getPrimaryText(null),
                    secondaryText = prediction.getSecondaryText(null),
                    marginStart = leftRightMargin,
                    marginTop = if (index == 0) leftRightMargin else -topBottomMargin,
                    marginEnd = leftRightMargin,
                    marginBottom = if (index == predictions.lastIndex) leftRightMargin else -topBottomMargin,
                    dividerVisible = index != predictions.lastIndex,
                    clickListener = { selectPrediction(prediction) }
                )
            }.orEmpty()
            emitter.onSuccess(itemList)
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }
}

fun GeocoordinateViewModel.buildDefaultItem(): Single<List<SearchItemUiModel>> {
    return Single.create { emitter ->
        try {
            val item = GeoCoordinateSearchIdleItemUiModel(R.string.geo_coordinate_default_text)
            emitter.onSuccess(listOf(item))
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }
}

/**
 * Resolves the title now by formatting the resource string with the query as its argument. A
 * missing resource throws, and that exception reaches onError.
 */
fun GeocoordinateViewModel.buildNoResultsItems(query: String): Single<List<SearchItemUiModel>> {
    return Single.create { emitter ->
        try {
            val title = applicationContext.getString(
                R.string.geo_coordinate_no_results_title, query
            )
            val item = GeoCoordinateSearchNoResultsItemUiModel(title)
            emitter.onSuccess(listOf(item))
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }
}

/**
 * Passes resource ids unresolved for the view to look up, and shows the retry button, whose click
 * calls refresh on this view model.
 */
fun GeocoordinateViewModel.buildErrorItems(): Single<List<SearchItemUiModel>> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(
                listOf(GeoCoordinateSearchErrorItemUiModel(
                    iconResId = R.drawable.ic_error,
                    titleResId = R.string.geo_coordinate_error_title,
                    detailsResId = R.string.error_unknown_error_occured,
                    retryButtonVisible = true,
                    clickListener = { refresh() }
                ))
            )
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }
}

/**
 * An empty list, so an idle bottom sheet shows no rows.
 */
fun GeocoordinateViewModel.buildBottomSheetIdleItems(): Single<List<BottomSheetItemUiModel>> {
    return Single.just(listOf())
}

/**
 * Reuses the single shared loading object, so every loading list holds the same instance.
 */
fun GeocoordinateViewModel.buildBottomSheetLoadingItems(): Single<List<BottomSheetItemUiModel>> {
    return Single.just(listOf(BottomSheetLoadingItemUiModel))
}

/**
 * Unlike the search error row, this row resolves its message string here rather than passing a
 * resource id.
 */
fun GeocoordinateViewModel.buildBottomSheetErrorItems(): Single<List<BottomSheetItemUiModel>> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(
                listOf(
                    GeoCoordinateBottomSheetErrorItemUiModel(
                        errorText = applicationContext.getString(
                            R.string.error_unknown_error_occured
                        )
                    )
                )
            )
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }
}

/**
 * The title joins city, postal code and country with ", " after dropping any that are null. For
 * example, "Lyon", null and "France" give "Lyon, France", and all three null give an empty title.
 * Empty strings are kept, not dropped.
 */
fun GeocoordinateViewModel.buildBottomSheetSuccessItems(
    address: Address
): Single<List<BottomSheetItemUiModel>> {
    return Single.create { emitter ->
        try {
            emitter.onSuccess(
                listOf(
                    GeoCoordinateBottomSheetSuccessItemUiModel(
                        titleText = listOfNotNull(
                            address.cityName,
                            address.postalCode,
                            address.countryName
                        ).joinToString(separator = ", "),
                        detailsText = address.addressLine
                    )
                )
            )
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }
}
