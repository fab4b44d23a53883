/*
 * Decides whether an address result should be shown: errors and loading always count, a success
 * counts only with a non-null address, and idle never does.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus.ERROR
import com.rensatra.core.manager.data.model.ResourceStatus.LOADING
import com.rensatra.core.manager.data.model.ResourceStatus.SUCCESS

object DisplayableResourceMapper : (Resource<Address>) -> Boolean {
    override fun invoke(resource: Resource<Address>)
            = ERROR == resource.status
            || LOADING == resource.status
            || SUCCESS == resource.status && resource.data != null
}
