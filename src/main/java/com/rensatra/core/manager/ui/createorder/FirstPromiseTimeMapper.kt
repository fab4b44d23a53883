/*
 * Picks the first entry of a list-of-times resource as the chosen promise time.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Function

internal object FirstPromiseTimeMapper : Function<Resource<List<Int>>, Resource<Int>> {
    override fun apply(resource: Resource<List<Int>>): Resource<Int> {
        val value = resource.data
        // The emptiness check keeps first() from throwing; success([10, 20]) gives success(10),
        // while success([]), null data or any other status gives idle.
        return if (ResourceStatus.SUCCESS == resource.status && value != null && !value.isEmpty()) {
            Resource.success(value.first())
        } else {
            Resource.idle()
        }
    }
}
