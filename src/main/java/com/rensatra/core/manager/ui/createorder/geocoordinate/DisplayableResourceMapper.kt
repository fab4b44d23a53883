package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus.ERROR
import com.rensatra.core.manager.data.model.ResourceStatus.LOADING
import com.rensatra.core.manager.data.model.ResourceStatus.SUCCESS

object DisplayableResourceMapper : (Resource<Address2>) -> Boolean {
    override fun invoke(resource: Resource<Address2>)
            = ERROR == resource.status
            || LOADING == resource.status
            || SUCCESS == resource.status && resource.data != null
}
