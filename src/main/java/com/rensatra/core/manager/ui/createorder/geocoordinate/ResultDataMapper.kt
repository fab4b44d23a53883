package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object ResultDataMapper : Function<Resource<Address2>, Address2?> {
    override fun apply(it: Resource<Address2>): Address2? = extractData(it)

    private fun extractData(it: Resource<Address2>): Address2? = it.data
}
