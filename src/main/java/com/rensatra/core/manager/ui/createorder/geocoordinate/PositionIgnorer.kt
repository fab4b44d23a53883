/*
 * Discards a LatLng, turning position streams into plain Unit change signals.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.google.android.gms.maps.model.LatLng

object PositionIgnorer : (LatLng) -> Unit {
    override fun invoke(position: LatLng) {
    }
}
