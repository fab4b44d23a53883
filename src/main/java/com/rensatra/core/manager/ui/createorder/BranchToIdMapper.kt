/*
 * Maps a branch to its id string, for steps that need only the identifier.
 */
package com.rensatra.core.manager.ui.createorder

import com.rensatra.core.manager.data.model.Branch
import io.reactivex.functions.Function

internal object BranchToIdMapper : Function<Branch, String> {
    override fun apply(branch: Branch): String {
        return branch.id
    }
}
