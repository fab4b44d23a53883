package com.rensatra.core.manager.data.source.catalyst

import com.rensatra.core.manager.data.model.ArchivedOrder
import com.rensatra.core.manager.data.model.CatalystAuth
import com.rensatra.core.manager.data.model.Credentials
import com.rensatra.core.manager.data.model.Customer
import com.rensatra.core.manager.data.source.catalyst.mapper.buildHttpHeadersSingle
import com.rensatra.core.manager.data.source.catalyst.mapper.parseJsonArchivedOrderSingle
import com.rensatra.core.manager.data.source.catalyst.mapper.parseJsonCustomer
import com.rensatra.core.manager.data.source.catalyst.mapper.parseJsonRefreshTokenResponse
import com.rensatra.core.manager.data.source.catalyst.mapper.parseJsonTokenResponse
import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.data.source.catalyst.json.JSONRefreshTokenRequest
import com.rensatra.core.manager.data.source.catalyst.json.JSONTokenRequest
import com.rensatra.core.manager.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Wraps CatalystApi calls in Singles that are subscribed on the IO scheduler, turn selected HTTP
 * failures into application exceptions and convert JSON into model entities.
 */
class CatalystRemoteDataSource(
        private val apiEndpoint: CatalystApi,
        val scheme: AuthScheme,
        val schedulerProvider: SchedulerProvider
) {

    /**
     * Makes a request to Catalyst API to sign in a user.
     *
     * @return a single that emits authorized user if request was successful, the call is done
     * error.
     * @see CatalystAuth
     * @see NotAuthorizedException
     * @see ParseJsonTokenResponseException
     * @see RuntimeException
     */
    fun login(credentials: Credentials): Single<CatalystAuth> {
        // subscribeOn applies to the whole chain, so the Retrofit call inside flatMap is also
        // subscribed on IO. After observeOn, the error mapping and parsing run on the computation
        // scheduler.
        return Single.just(JSONTokenRequest(credentials.username, credentials.password))
                // Initiate all further callbacks on IO thread
                .subscribeOn(schedulerProvider.io())
                // Flat a TokenRequest to a TokenResponse
                .flatMap { request ->
                    apiEndpoint.login(request)
                            // Initiate all further callbacks on Computation thread
                            .observeOn(schedulerProvider.computation())
                            // Map Retrofit HTTP errors to application specific exceptions
                            .onErrorResumeNext(LoginErrorMapper())
                            // Convert TokenResponse to CatalystAuth
                            .flatMap { response -> parseJsonTokenResponse(response) }
                }
    }

    /**
     * Makes a request to Catalyst API to refresh token.
     *
     * @return a single that emits new CatalystAuth access token if request was successful, the call
     * is done error.
     * @see NotAuthorizedException
     */
    fun refreshToken(refreshToken: String): Single<String> {
        // Unlike the other calls, HTTP errors are not mapped here and pass through unchanged. Only
        // a failed parse becomes NotAuthorizedException. With no observeOn, parsing runs on
        // whatever thread the API single emits on.
        return Single.just(JSONRefreshTokenRequest(refreshToken))
                // Initiate all further callbacks on IO thread
                .subscribeOn(schedulerProvider.io())
                // Flat a RefreshTokenRequest to a new access token
                .flatMap { request ->
                    apiEndpoint.refreshToken(request)
                            // Convert the server response to an access token
                            .flatMap { response ->
                                parseJsonRefreshTokenResponse(response)
                                        // Any error while parsing the response must be
                                        // mapped to NotAuthorizedException
                                        .onErrorResumeNext(Single.error(NotAuthorizedException))
                            }
                }
    }

    /**
     * Makes a request to Catalyst API to obtain all archived orders with [accessToken]
     * for the time passed [to].
     *
     * @return a single that emits list of [ArchivedOrder] entities if request was successful, the
     * call is done error.
     * @see NotAuthorizedException
     * @see ParseJsonArchivedOrderException
     */
    fun archivedOrders(accessToken: String, to: Long?): Single<List<ArchivedOrder>> {
        // An empty response gives an empty list. A single unparsable order fails the whole result
        // with ParseJsonArchivedOrderException, and toList keeps no partial list. Each parse
        // Single emits synchronously, so the output keeps the response order.
        return buildHttpHeadersSingle(accessToken)
                // Initiate all further callbacks on IO thread
                .subscribeOn(schedulerProvider.io())
                // Flat the HTTP headers to a List<ArchivedOrder>
                .flatMap { headers ->
                    apiEndpoint.archivedOrders(headers, to)
                            // Initiate all further callbacks on Computation thread
                            .observeOn(schedulerProvider.computation())
                            // Map Retrofit HTTP errors to application specific exceptions
                            .onErrorResumeNext(ArchivedOrdersErrorMapper())
                            // Convert all archived orders from server response to a list of
                            // Order entities
                            .flatMap { orders ->
                                Observable.fromIterable(orders)
                                        .flatMapSingle { order -> parseJsonArchivedOrderSingle(order) }
                                        .toList()
                            }
                }
    }

    /**
     * Makes a request to Catalyst API to obtain customer addresses for [phone] and [branchIds]
     */
    fun customerByPhone(accessToken: String,
                        phone: String,
                        branchIds: List<String>): Single<Customer> {
        // For example, ["1", "2"] becomes "1,2". An empty list sends an empty branchId value
        // rather than omitting the parameter.
        val branchId = branchIds.joinToString(",")
        // Here the error mapper comes before observeOn, so errors are mapped on the API single's
        // thread, not on computation as in the other calls.
        return buildHttpHeadersSingle(accessToken)
                // Initiate all further callbacks on IO thread
                .subscribeOn(schedulerProvider.io())
                // Flat the HTTP headers to a customer json response
                .flatMap { headers ->
                    apiEndpoint.customerAddresses(headers, phone, branchId)
                            // Map Retrofit HTTP errors to application specific exceptions
                            .onErrorResumeNext(CustomerErrorMapper())
                            // Initiate all further callbacks on Computation thread
                            .observeOn(schedulerProvider.computation())
                            // Flat the customer json response to a Customer entity
                            .flatMap { customer -> parseJsonCustomer(customer) }
                }
    }

}
