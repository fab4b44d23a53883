/*
 * Completes a Single with Unit when the Resource is a successful signed-in state, and fails it
 * with NotAuthorizedException otherwise.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.exception.NotAuthorizedException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class SignedInSource(
        private val resource: Resource<out AuthState>
) : SingleOnSubscribe<Unit> {
    override fun subscribe(emitter: SingleEmitter<Unit>) {
        val authState = resource.data
        // Only the sign-in check matters here; no auth data is passed on.
        if (resource.status == ResourceStatus.SUCCESS && authState is AuthStateSignedIn) {
            emitter.onSuccess(Unit)
        } else {
            emitter.onError(NotAuthorizedException)
        }
    }
}
