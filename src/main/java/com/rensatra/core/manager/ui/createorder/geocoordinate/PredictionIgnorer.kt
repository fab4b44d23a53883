/*
 * Discards a prediction, reducing a selection stream to one Unit signal per selection.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.google.android.libraries.places.api.model.AutocompletePrediction

object PredictionIgnorer : (AutocompletePrediction) -> kotlin.Unit {
    override fun invoke(prediction: AutocompletePrediction) {
    }
}
