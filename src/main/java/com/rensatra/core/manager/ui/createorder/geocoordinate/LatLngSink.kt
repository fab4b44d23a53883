/*
 * Accepts a LatLng, ignores it and returns Unit, turning a stream of locations into plain signals.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function

object LatLngSink : Function<LatLng, Unit> {
    override fun apply(it: LatLng) = consume(it)

    private fun consume(it: LatLng) {

    }
}
