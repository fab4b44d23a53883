/*
 * Extracts the uid from a Resource assumed to hold a signed-in state. The cast throws for any
 * other data, so this must follow a filter such as SignedInFilter.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object UserUidMapper : Function<Resource<out AuthState>, String> {
    override fun apply(resource: Resource<out AuthState>): String {
        return (resource.data as AuthStateSignedIn).userUid
    }
}
