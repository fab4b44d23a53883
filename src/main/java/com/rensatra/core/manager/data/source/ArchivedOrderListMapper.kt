/*
 * Turns an auth-state Resource into a Single that loads one page of archived orders, starting
 * after the given cursor. The signed-in state is extracted first and its access token is used for
 * the request. A not-authorized failure from the service triggers one token refresh and one repeat
 * of the same request. The timestamp only labels the debug logs of that retry.
 */
package com.rensatra.core.manager.data.source

import com.bugfender.sdk.Bugfender
import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.Resource
import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import io.reactivex.Single
import io.reactivex.functions.Function

class ArchivedOrderListMapper(
        private val timestamp: Long,
        private val repository: DataRepository,
        private val startAfter: Long?
) : Function<Resource<out AuthState>, Single<List<ArchivedOrder>>> {

    override fun apply(resource: Resource<out AuthState>): Single<List<ArchivedOrder>> {
        // If the resource is not a successful signed-in state, AuthStateSource fails the Single
        // here. The service is then never called, so the retry below does not apply.
        return Single.create(AuthStateSource(resource))
                .flatMap { authState ->
                    repository.catalystService.archivedOrders(authState.accessToken, startAfter)
                            .onErrorResumeNext { throwable: Throwable ->
                                when (throwable) {
                                    is NotAuthorizedException -> {
                                        // retry with an access token obtained from the refresh token
                                        Bugfender.d(
                                                "archivedlist",
                                                "#1: $timestamp"
                                        )
                                        // Only one refresh is tried. An error from the refresh or
                                        // from the repeated request ends the Single with that
                                        // error.
                                        repository.refreshAccessToken(authState.refreshToken)
                                                .flatMap { accessToken ->
                                                    Bugfender.d(
                                                            "archivedlist",
                                                            "#2: $timestamp"
                                                    )
                                                    repository.catalystService.archivedOrders(accessToken, startAfter)
                                                }
                                    }
                                    else -> {
                                        // Any other service error passes through unchanged.
                                        Single.error(throwable)
                                    }
                                }
                            }
                }
    }
}
