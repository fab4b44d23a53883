/*
 * Returns a resource's possibly null address whatever its status; callers must check the status
 * themselves.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Resource

object ResourceDataExtractor : (Resource<Address>) -> Address? {
    override fun invoke(resource: Resource<Address>) = resource.data
}
