/*
 * Two-argument test that reads only the second Resource and passes when that Resource is an ERROR
 * caused by OrderListMissingOrdersException. The first argument is never read.
 */
package com.rensatra.core.manager.ui.orderlist

import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.ui.orderlist.exception.OrderListMissingOrdersException

import io.reactivex.functions.BiPredicate

internal object MissingOrdersErrorPredicate : BiPredicate<Resource<String>, Resource<String>> {
    override fun test(
        ignored: Resource<String>, next: Resource<String>
    ) = (ResourceStatus.ERROR == next.status && next.error is OrderListMissingOrdersException)
}
