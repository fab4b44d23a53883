/*
 * Looks up a Branch by id in the list fixed at construction and wraps the match in a success
 * Resource.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

internal class BranchMatcher constructor(
        private val branches: List<Branch>
) : Function<String, Resource<Branch>> {

    override fun apply(id: String): Resource<Branch> {
        val predicate: (Branch) -> Boolean = {
            it.id == id
        }

        // The first branch with an equal id wins; when none matches this is null, and that null
        // still goes out as success.
        val option = branches.find(predicate)

        return Resource.success(option)
    }

}
