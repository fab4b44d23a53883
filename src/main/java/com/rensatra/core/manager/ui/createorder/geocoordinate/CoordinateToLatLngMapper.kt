/*
 * Converts the app's Coordinate model into a Maps LatLng field by field; LatLngToCoordinateMapper
 * does the reverse.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Coordinate
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function

object CoordinateToLatLngMapper : Function<Coordinate, LatLng> {
    override fun apply(it: Coordinate): LatLng = toLatLng(it)

    private fun toLatLng(it: Coordinate): LatLng =
        LatLng(it.lat, it.lng)
}
