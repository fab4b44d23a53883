/*
 * Turns a failure from the archived-orders request into an error Single for onErrorResumeNext, so
 * the stream still fails but with an app-level error where one is defined.
 */
package com.rensatra.core.manager.data.source.catalyst

import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.data.source.catalyst.json.JSONArchivedOrder
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException

class ArchivedOrdersErrorMapper : Function<Throwable, SingleSource<out List<JSONArchivedOrder>>> {

    override fun apply(throwable: Throwable): SingleSource<out List<JSONArchivedOrder>> {
        return when (throwable) {
        // Map HTTP errors to application specific exceptions if any
            is HttpException -> when (throwable.code()) {
                // HTTP 401 (Unauthorized) becomes NotAuthorizedException; other status codes and
                // non-HTTP errors are re-emitted unchanged.
                401 -> Single.error(NotAuthorizedException)
                else -> Single.error(throwable)
            }
            else -> Single.error(throwable)
        }
    }

}
