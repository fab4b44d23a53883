package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address as Address2
import com.rensatra.core.manager.data.model.Resource

object ResourceDataExtractor : (Resource<Address2>) -> Address2? {
    override fun invoke(resource: Resource<Address2>) = resource.data
}
