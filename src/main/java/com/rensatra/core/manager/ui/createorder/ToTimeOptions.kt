/*
 * Offers a fixed list of time choices once the customer resource has succeeded.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

internal object ToTimeOptions : Function<Resource<Customer>, Resource<List<Int>>> {
    override fun apply(resource: Resource<Customer>): Resource<List<Int>> {
        // The list does not depend on the customer: any SUCCESS, even with no customer data,
        // yields 10 through 60 in steps of 10, and other statuses yield idle.
        return if (ResourceStatus.SUCCESS == resource.status) {
            Resource.success(listOf(10, 20, 30, 40, 50, 60))
        } else {
            Resource.idle()
        }

    }
}
