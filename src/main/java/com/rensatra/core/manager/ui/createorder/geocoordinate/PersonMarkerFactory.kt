/*
 * Builds the map marker for a chosen position: placed at the given LatLng, drawn with the
 * ic_person drawable, and draggable so the user can move it.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

object PersonMarkerFactory : (LatLng) -> MarkerOptions {
    override fun invoke(latLng: LatLng) = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_person))
            .draggable(true)
}
