package com.rensatra.core.manager.data.source.catalyst

import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.data.source.catalyst.json.TokenResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException

class LoginErrorMapper : Function<Throwable, SingleSource<out TokenResponse>> {

    override fun apply(throwable: Throwable): SingleSource<out TokenResponse> {
        return when (throwable) {
        // Map HTTP errors to application specific exceptions if any
            is HttpException -> when (throwable.code()) {
                401, 403 -> Single.error(NotAuthorizedException)
                else -> Single.error(throwable)
            }
            else -> Single.error(throwable)
        }
    }

}
