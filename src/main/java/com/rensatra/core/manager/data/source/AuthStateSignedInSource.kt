/*
 * Emits the signed-in auth state held by a Resource as a one-shot Single, or fails it when the
 * user is not signed in.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.exception.NotAuthorizedException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class AuthStateSignedInSource(
    private val resource: Resource<out AuthState>
) : SingleOnSubscribe<AuthStateSignedIn> {
    override fun subscribe(emitter: SingleEmitter<AuthStateSignedIn>) {
        val authState = resource.data
        // Both checks are needed. A SUCCESS carrying a signed-out state, or any non-success
        // status, ends in NotAuthorizedException.
        if (resource.status == ResourceStatus.SUCCESS && authState is AuthStateSignedIn) {
            emitter.onSuccess(authState)
        } else {
            emitter.onError(NotAuthorizedException)
        }
    }
}
