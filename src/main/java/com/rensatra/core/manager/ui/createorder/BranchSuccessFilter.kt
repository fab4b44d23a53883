/*
 * Lets a branch resource through only when its status is SUCCESS and it carries data, so
 * unwrapping it afterwards yields a non-null branch.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

internal object BranchSuccessFilter : Predicate<Resource<Branch>> {
    override fun test(it: Resource<Branch>): Boolean {
        return ResourceStatus.SUCCESS == it.status && it.data != null
    }
}
