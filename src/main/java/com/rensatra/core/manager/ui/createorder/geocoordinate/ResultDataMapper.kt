/*
 * Pulls the data field out of an Address Resource. The result is nullable and is returned without
 * checking the resource's status.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object ResultDataMapper : Function<Resource<Address>, Address?> {
    override fun apply(it: Resource<Address>): Address? = extractData(it)

    private fun extractData(it: Resource<Address>): Address? = it.data
}
