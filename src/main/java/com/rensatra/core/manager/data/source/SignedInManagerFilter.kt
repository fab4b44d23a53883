/*
 * Applies the same test as SignedInFilter: true only for a SUCCESS resource holding a signed-in
 * state. Resources with any other status, or a signed-out state, are filtered out.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.functions.Predicate

object SignedInManagerFilter : Predicate<Resource<out AuthState>> {
    override fun test(resource: Resource<out AuthState>): Boolean {
        return resource.status == ResourceStatus.SUCCESS && resource.data is AuthStateSignedIn
    }
}
