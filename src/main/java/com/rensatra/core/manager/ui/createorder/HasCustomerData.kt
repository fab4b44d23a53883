/*
 * Accepts a customer resource only on SUCCESS with a non-null customer, which filters out the
 * data-less success that CustomerNotFoundMapper produces.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object HasCustomerData : Predicate<Resource<Customer>> {
    override fun test(it: Resource<Customer>): Boolean {
        return ResourceStatus.SUCCESS == it.status && it.data != null
    }
}
