package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

object SuccessWithDataPredicate : Predicate<Resource<Address2>> {
    override fun test(it: Resource<Address2>): Boolean = isSuccessWithData(it)

    private fun isSuccessWithData(it: Resource<Address2>): Boolean = ResourceStatus.SUCCESS == it.status && it.data != null
}
