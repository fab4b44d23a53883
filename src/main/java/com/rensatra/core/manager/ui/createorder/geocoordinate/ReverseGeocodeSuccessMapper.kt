/*
 * Wraps a reverse-geocoded Address in Resource.success. Its Resource<Address> result fits the
 * Resource<out Address> type that ReverseGeocodeErrorMapper returns.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object ReverseGeocodeSuccessMapper : Function<Address, Resource<Address>> {
    override fun apply(address: Address): Resource<Address> = toSuccess(address)

    private fun toSuccess(address: Address): Resource<Address> = Resource.success(address)
}
