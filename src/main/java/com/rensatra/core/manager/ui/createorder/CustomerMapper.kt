/*
 * Wraps a loaded customer in a success resource, so it can share a stream with error resources.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object CustomerMapper : Function<Customer, Resource<Customer>> {
    override fun apply(customer: Customer): Resource<Customer> {
        return Resource.success(customer)
    }
}
