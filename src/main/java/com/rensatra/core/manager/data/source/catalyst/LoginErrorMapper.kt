/*
 * Turns a failure from the login request into an error Single for onErrorResumeNext, replacing
 * rejection statuses with an app-level error and passing the rest through.
 */
package com.rensatra.core.manager.data.source.catalyst

import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.data.source.catalyst.json.JSONTokenResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException

class LoginErrorMapper : Function<Throwable, SingleSource<out JSONTokenResponse>> {

    override fun apply(throwable: Throwable): SingleSource<out JSONTokenResponse> {
        return when (throwable) {
        // Map HTTP errors to application specific exceptions if any
            is HttpException -> when (throwable.code()) {
                // Unlike the archived-orders and customer mappers, this one also treats 403
                // (Forbidden) as not authorized, alongside 401.
                401, 403 -> Single.error(NotAuthorizedException)
                else -> Single.error(throwable)
            }
            else -> Single.error(throwable)
        }
    }

}
