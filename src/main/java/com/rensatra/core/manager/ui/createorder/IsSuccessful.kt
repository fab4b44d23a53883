/*
 * Maps a customer resource to true only on SUCCESS, including a success that holds no customer,
 * such as the not-found case.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

internal object IsSuccessful : Function<Resource<Customer>, Boolean> {
    override fun apply(resource: Resource<Customer>): Boolean {
        return ResourceStatus.SUCCESS == resource.status
    }
}
