package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function

object AddressToLatLngMapper : Function<Address2, LatLng> {
    override fun apply(address: Address2): LatLng = toLatLng(address)

    private fun toLatLng(address: Address2): LatLng =
        LatLng(address.lat.toDouble(), address.lng.toDouble())
}
