/*
 * Maps an auth-state Resource to the paths that should be kept synced for it. Each result is
 * emitted together with the state, ready for KeepSyncedPathsAccumulator to fold.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.AuthStateSignedOut
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.firebase.FirebasePaths
import io.reactivex.Flowable
import io.reactivex.functions.Function

object KeepSyncedPathsMapper : Function<Resource<out AuthState>, Flowable<out Pair<AuthState, List<String>>>> {
    override fun apply(resource: Resource<out AuthState>): Flowable<out Pair<AuthState, List<String>>> {
        val authState = resource.data
        // When signed in, four shared paths are listed, plus two paths built from the user's uid.
        return if (resource.status == ResourceStatus.SUCCESS && authState is AuthStateSignedIn) {
            Flowable.just(
                    Pair(
                            authState,
                            listOf(
                                    "countries",
                                    "brand",
                                    "branches",
                                    "orders",
                                    FirebasePaths.managerBranchIdsPath(authState.userUid),
                                    FirebasePaths.managerNeighborhoodsPath(authState.userUid)
                            )
                    )
            )
        } else if (resource.status == ResourceStatus.SUCCESS && authState is AuthStateSignedOut) {
            // Signed out yields no new paths. The accumulator then marks the previously synced
            // paths false.
            Flowable.just(Pair(authState, emptyList()))
        } else {
            // Any non-success status emits nothing and never completes, so such a resource adds no
            // entry for the accumulator.
            Flowable.never()
        }
    }
}
