/*
 * Turns a failure from the customer-addresses request into an error Single for onErrorResumeNext,
 * so the stream still fails but known HTTP statuses become app-level errors.
 */
package com.rensatra.core.manager.data.source.catalyst

import com.rensatra.core.manager.data.source.catalyst.exception.CustomerNotFoundException
import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.data.source.catalyst.json.JSONCustomer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException

class CustomerErrorMapper : Function<Throwable, SingleSource<out JSONCustomer>> {

    override fun apply(throwable: Throwable): SingleSource<out JSONCustomer> {
        return when (throwable) {
            // Map HTTP errors to application specific exceptions if any
            is HttpException -> when (throwable.code()) {
                401 -> Single.error(NotAuthorizedException)
                // A 404 becomes CustomerNotFoundException and a 401 becomes
                // NotAuthorizedException; every other error, HTTP or not, is re-emitted unchanged.
                404 -> Single.error(CustomerNotFoundException)
                else -> Single.error(throwable)
            }
            else -> Single.error(throwable)
        }
    }

}
