/*
 * Predicate that keeps an Address Resource only when its status is SUCCESS and its data is
 * non-null.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

object SuccessWithDataPredicate : Predicate<Resource<Address>> {
    override fun test(it: Resource<Address>): Boolean = isSuccessWithData(it)

    /**
     * Both checks must hold. A SUCCESS resource whose data is null returns false, and so does any
     * other status, even when it carries data.
     */
    private fun isSuccessWithData(it: Resource<Address>): Boolean = ResourceStatus.SUCCESS == it.status && it.data != null
}
