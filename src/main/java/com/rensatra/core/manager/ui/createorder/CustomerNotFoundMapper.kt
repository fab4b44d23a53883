/*
 * Converts a failed customer load into a resource, treating a missing customer as a normal outcome
 * rather than an error.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.source.catalyst.exception.CustomerNotFoundException
import io.reactivex.functions.Function

internal object CustomerNotFoundMapper : Function<Throwable, Resource<Customer>> {
    override fun apply(throwable: Throwable): Resource<Customer> {
        // CustomerNotFoundException becomes a success with no data, which HasCustomerData will
        // reject; every other throwable stays an error resource.
        return if (throwable is CustomerNotFoundException) {
            Resource.success<Customer>()
        } else {
            Resource.error(throwable)
        }
    }
}
