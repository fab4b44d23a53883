/*
 * Builds a no-orders message that names the signed-in manager's uid.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import io.reactivex.Single
import io.reactivex.functions.Function

object NoOrdersMessageMapper : Function<Resource<out AuthState>, Single<String>> {
    override fun apply(resource: Resource<out AuthState>): Single<String> {
        val authState = resource.data
        // Any other status, or a signed-out state, yields an empty message rather than an error,
        // so the Single always succeeds.
        return if (resource.status == ResourceStatus.SUCCESS && authState is AuthStateSignedIn) {
            Single.just("Manager (id=${authState.userUid}) does not have any orders yet")
        } else {
            Single.just("")
        }
    }
}
