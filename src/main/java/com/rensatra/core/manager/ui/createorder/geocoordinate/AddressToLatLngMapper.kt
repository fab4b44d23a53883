/*
 * Converts an Address into a Maps LatLng by copying its lat and lng fields, for use as an RxJava
 * map function.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Function

object AddressToLatLngMapper : Function<Address, LatLng> {
    override fun apply(address: Address): LatLng = toLatLng(address)

    private fun toLatLng(address: Address): LatLng =
        LatLng(address.lat, address.lng)
}
