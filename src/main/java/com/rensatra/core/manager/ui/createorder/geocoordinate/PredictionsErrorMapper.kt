/*
 * Converts an autocomplete-prediction failure into a Resource built by Resource.error. It is typed
 * Resource<out List<AutocompletePrediction>> to line up with PredictionsSuccessMapper.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Resource
import com.google.android.libraries.places.api.model.AutocompletePrediction
import io.reactivex.functions.Function

object PredictionsErrorMapper : Function<Throwable, Resource<out List<AutocompletePrediction>>> {
    override fun apply(throwable: Throwable): Resource<out List<AutocompletePrediction>> = Resource.error(throwable)
}
