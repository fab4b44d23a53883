package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus.SUCCESS

object SuccessWithDataMapper : (Resource<Address2>) -> Boolean {
    override fun invoke(resource: Resource<Address2>) = SUCCESS == resource.status && resource.data != null
}
