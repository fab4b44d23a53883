/*
 * Passes preparation-time resources through unchanged except for the zero case.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

// A successful zero preparation time is replaced by 15.
internal object DefaultPreparationTime : Function<Resource<Int>, Resource<Int>> {
    override fun apply(resource: Resource<Int>): Resource<Int> {
        // Only a SUCCESS status with data 0 is replaced: success(20) is returned as is, and a
        // non-success resource is returned even if its data is 0.
        return if (ResourceStatus.SUCCESS == resource.status && resource.data == 0) {
            Resource.success(15)
        } else {
            resource
        }
    }
}
