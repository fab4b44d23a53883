/*
 * Unwraps a customer resource to its data regardless of status; null when no customer is held.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal object ExtractCustomer : Function<Resource<Customer>, Customer?> {
    override fun apply(it: Resource<Customer>): Customer? {
        return it.data
    }
}
