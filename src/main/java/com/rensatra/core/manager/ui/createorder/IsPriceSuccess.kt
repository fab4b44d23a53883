/*
 * Passes a price resource on status alone: success with a null price also passes, since data is
 * not checked.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object IsPriceSuccess : Predicate<Resource<String>> {
    override fun test(it: Resource<String>): Boolean {
        return ResourceStatus.SUCCESS == it.status
    }
}
