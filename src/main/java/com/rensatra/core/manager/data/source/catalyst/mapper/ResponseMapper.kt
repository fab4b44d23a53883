/*
 * Extension functions on CatalystRemoteDataSource build request headers and convert JSON responses
 * into model entities, each wrapped in a deferred Single. The parsers check fields inside a try
 * block and throw on a bad value. The catch turns any exception into one fixed parse error per
 * response type, so callers never learn which field failed. They run inside flatMap after the API
 * call, on whichever thread the calling chain delivers on.
 */
package com.rensatra.core.manager.data.source.catalyst.mapper

import com.rensatra.core.manager.data.model.CatalystAuth
import com.rensatra.core.manager.data.model.CustomerLocation
import com.rensatra.core.manager.data.source.catalyst.CatalystRemoteDataSource
import com.rensatra.core.manager.data.source.catalyst.exception.ParseJsonArchivedOrderException
import com.rensatra.core.manager.data.source.catalyst.exception.ParseJsonCustomerException
import com.rensatra.core.manager.data.source.catalyst.exception.ParseJsonRefreshTokenResponseException
import com.rensatra.core.manager.data.source.catalyst.exception.ParseJsonTokenResponseException
import com.rensatra.core.manager.data.source.catalyst.json.JSONArchivedOrder
import com.rensatra.core.manager.data.source.catalyst.json.JSONCustomer
import com.rensatra.core.manager.data.source.catalyst.json.JSONRefreshTokenResponse
import com.rensatra.core.manager.data.source.catalyst.json.JSONTokenResponse
import io.reactivex.Single

/**
 * Builds the headers from the scheme. For token abc, Authorization is "Bearer abc". Single.create
 * defers the work until subscription, which callers move to the IO scheduler.
 */
fun CatalystRemoteDataSource.buildHttpHeadersSingle(accessToken: String): Single<Map<String, String>> {
    return Single.create { emitter ->
        val authorization = scheme.tokenType + " " + accessToken
        val headers = mapOf("Authorization" to authorization,
                "Content-Type" to scheme.contentType)
        emitter.onSuccess(headers)
    }
}

/**
 * Flattens [TokenResponse] object to a [CatalystAuth] entity.
 */
fun CatalystRemoteDataSource.parseJsonTokenResponse(json: JSONTokenResponse): Single<CatalystAuth> {
    return Single.create { emitter ->
        try {
            // run returns the token itself when it is not blank. An empty or whitespace-only token
            // throws, and the catch turns that into ParseJsonTokenResponseException.
            val accessToken = json.accessToken.run {
                if (isBlank()) throw RuntimeException() else this
            }
            val refreshToken = json.refreshToken.run {
                if (isBlank()) throw RuntimeException() else this
            }
            val firebaseToken = json.firebaseToken.run {
                if (isBlank()) throw RuntimeException() else this
            }
            // All three tokens must be non-blank, so a blank firebaseToken fails the whole login
            // even when the other two are valid.
            val user = CatalystAuth(accessToken, refreshToken, firebaseToken)
            emitter.onSuccess(user)
        } catch (e: Exception) {
            emitter.onError(ParseJsonTokenResponseException)
        }
    }
}

/**
 * Flattens [RefreshTokenResponse] object to a non-blank access token.
 */
fun CatalystRemoteDataSource.parseJsonRefreshTokenResponse(json: JSONRefreshTokenResponse): Single<String> {
    return Single.create { emitter ->
        try {
            // Only the access token is checked. CatalystRemoteDataSource.refreshToken then
            // replaces this parse error with NotAuthorizedException.
            val accessToken = json.accessToken.run {
                if (isBlank()) throw RuntimeException() else this
            }
            emitter.onSuccess(accessToken)
        } catch (e: Exception) {
            emitter.onError(ParseJsonRefreshTokenResponseException)
        }
    }
}

/**
 * This is a map function that flattens an [ArchivedOrder] json object to an archived order entity for further
 * processing.
 */
fun CatalystRemoteDataSource.parseJsonArchivedOrderSingle(json: JSONArchivedOrder): Single<com.rensatra.core.manager.data.model.ArchivedOrder> {
    return Single.create { emitter ->
        try {
            val archiveTime = json.archiveTime
            val orderNumber = json.orderNumber
            // Only status 4 maps to DELIVERED and 5 to CANCELLED. Any other code, such as 3,
            // throws. Because archivedOrders collects the orders with toList, one such order makes
            // the whole list fail.
            val orderStatus = when (json.status) {
                4 -> com.rensatra.core.manager.data.model.ArchivedOrder.OrderStatus.DELIVERED
                5 -> com.rensatra.core.manager.data.model.ArchivedOrder.OrderStatus.CANCELLED
                else -> throw RuntimeException()
            }
            val customerName = json.customerName
            val customPrice = json.customPrice
            val deliveryCharge = json.deliveryCharge
            val timeOfOrder = json.timeOfOrder
            val order = com.rensatra.core.manager.data.model.ArchivedOrder(archiveTime, orderNumber, orderStatus,
                    customerName, customPrice, deliveryCharge, timeOfOrder)
            emitter.onSuccess(order)
        } catch (e: Exception) {
            emitter.onError(ParseJsonArchivedOrderException)
        }
    }
}

/**
 * Flattens [Customer] object to a [Customer] entity.
 */
fun CatalystRemoteDataSource.parseJsonCustomer(json: JSONCustomer): Single<com.rensatra.core.manager.data.model.Customer> {
    return Single.create { emitter ->
        try {
            val customer = json.run {
                val nameString = name
                val addresses = locations.map { location ->
                    val locationId = location.id
                    val locationName = location.name
                    val address = location.address
                    // first() throws when a location has no branches, which fails the whole
                    // customer parse. When there are several branches, only the first one's id,
                    // delivery charge and promise time are kept.
                    val branch = location.branches.first()
                    CustomerLocation(locationId, locationName, address, branch.id,
                            branch.deliveryCharge, branch.promiseTime)
                }
                com.rensatra.core.manager.data.model.Customer(nameString, addresses)
            }
            emitter.onSuccess(customer)
        } catch (e: Exception) {
            emitter.onError(ParseJsonCustomerException)
        }
    }
}
