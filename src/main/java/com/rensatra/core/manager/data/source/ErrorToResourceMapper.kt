/*
 * Converts a stream error into an error Resource of AuthState, so the failure can be carried
 * downstream as a value.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.functions.Function

object ErrorToResourceMapper : Function<Throwable, Resource<AuthState>> {
    override fun apply(throwable: Throwable): Resource<AuthState> {
        return Resource.error(throwable)
    }
}
