/*
 * Passes only successful resources that actually hold an address, so a success with null data is
 * filtered out like loading, idle or error.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus.SUCCESS

object ResourceSuccessPredicate : (Resource<Address>) -> Boolean {
    override fun invoke(resource: Resource<Address>)
            = SUCCESS == resource.status && resource.data != null
}
