/*
 * Wraps a LatLng in a camera position at zoom level 17. That is closer than the level 15 used when
 * the camera is centred on a branch.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function

object LatLngCameraPositionMapper : Function<LatLng, CameraPosition> {
    override fun apply(latLng: LatLng): CameraPosition = toCameraPosition(latLng)

    private fun toCameraPosition(latLng: LatLng): CameraPosition =
        CameraPosition.fromLatLngZoom(latLng, 17f)
}
