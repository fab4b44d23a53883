/*
 * Wraps a list of Places autocomplete predictions in Resource.success. The list is passed on as it
 * is and is not checked, so an empty list still produces a success rather than an error.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Resource
import com.google.android.libraries.places.api.model.AutocompletePrediction
import io.reactivex.functions.Function

object PredictionsSuccessMapper : Function<List<AutocompletePrediction>, Resource<List<AutocompletePrediction>>> {
    override fun apply(predictions: List<AutocompletePrediction>): Resource<List<AutocompletePrediction>> = toSuccess(predictions)

    private fun toSuccess(predictions: List<AutocompletePrediction>): Resource<List<AutocompletePrediction>> = Resource.success(predictions)
}
