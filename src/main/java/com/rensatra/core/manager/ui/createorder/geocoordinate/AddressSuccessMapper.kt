package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object AddressSuccessMapper : Function<Address2, Resource<Address2>> {
    override fun apply(address: Address2): Resource<Address2> = toSuccess(address)

    private fun toSuccess(address: Address2): Resource<Address2> = Resource.success(address)
}
