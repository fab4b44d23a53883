/*
 * Maps any auth-state Resource to an already-completed Completable, ignoring its content, so each
 * upstream item only signals completion.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.Resource
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

object ToCompletableMapper : Function<Resource<out AuthState>, CompletableSource> {
    override fun apply(resource: Resource<out AuthState>): Completable {
        return Completable.complete()
    }
}
