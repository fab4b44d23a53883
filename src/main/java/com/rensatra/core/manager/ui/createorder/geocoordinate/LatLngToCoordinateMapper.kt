/*
 * Converts a Maps LatLng back into the app's Coordinate model, taking latitude and then longitude.
 * It is the inverse of CoordinateToLatLngMapper.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Coordinate
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function

object LatLngToCoordinateMapper : Function<LatLng, Coordinate> {
    override fun apply(latLng: LatLng): Coordinate = toCoordinate(latLng)

    private fun toCoordinate(latLng: LatLng): Coordinate =
        Coordinate(latLng.latitude, latLng.longitude)
}
