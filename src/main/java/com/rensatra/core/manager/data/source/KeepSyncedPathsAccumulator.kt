/*
 * Folds successive auth states into the list of paths to keep synced, each paired with whether
 * syncing should be on.
 */
package com.rensatra.core.manager.data.source

import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.AuthStateSignedOut
import io.reactivex.functions.BiFunction

object KeepSyncedPathsAccumulator :
        BiFunction<List<Pair<String, Boolean>>,
                Pair<AuthState, List<String>>,
                List<Pair<String, Boolean>>> {
    override fun apply(
            currentPaths: List<Pair<String, Boolean>>,
            authStateToUpdatedPaths: Pair<AuthState, List<String>>
    ): List<Pair<String, Boolean>> {
        val currentPathsStrings = currentPaths.map { it.first }
        val (authState, updatedPaths) = authStateToUpdatedPaths
        // A signed-in state replaces the list with the new paths, all true, and ignores the
        // previous ones. A signed-out state keeps the previous paths but flips each to false, e.g.
        // [(orders,true)] becomes [(orders,false)].
        return when (authState) {
            is AuthStateSignedIn -> updatedPaths.map { Pair(it, true) }
            is AuthStateSignedOut -> currentPathsStrings.map { Pair(it, false) }
        }
    }
}
