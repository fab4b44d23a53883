package com.rensatra.core.manager.data.source.catalyst

import com.rensatra.core.manager.data.source.catalyst.json.JSONArchivedOrder
import com.rensatra.core.manager.data.source.catalyst.json.JSONCustomer
import com.rensatra.core.manager.data.source.catalyst.json.JSONRefreshTokenRequest
import com.rensatra.core.manager.data.source.catalyst.json.JSONRefreshTokenResponse
import com.rensatra.core.manager.data.source.catalyst.json.JSONTokenRequest
import com.rensatra.core.manager.data.source.catalyst.json.JSONTokenResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Catalyst remote data source that allows to fetch sign in data, refresh tokens, archived orders
 * and customer.
 */
interface CatalystApi {

    /**
     * Makes a request to Catalyst API to refresh token.
     *
     * @return a single that emits [RefreshTokenResponse] if request was successful, the call is done
     * error.
     */
    @POST("oauth/refresh-token")
    fun refreshToken(@Body request: JSONRefreshTokenRequest): Single<JSONRefreshTokenResponse>

    /**
     * Makes a request to Catalyst API to login user.
     *
     * @return a single that emits [TokenResponse] if request was successful, the call is done
     * error.
     */
    @POST("oauth/token")
    fun login(@Body request: JSONTokenRequest): Single<JSONTokenResponse>

    /**
     * Makes a request to Catalyst API to obtain all archived orders for the provided period of time
     * [to].
     *
     * @return a single that emits a list of [ArchivedOrder] if request was successful, the call is done
     * error.
     */
    @GET("orders/archived")
    fun archivedOrders(@HeaderMap headers: Map<String, String>,
                       @Query("to") to: Long?): Single<List<JSONArchivedOrder>>

    /**
     * Makes a request to Catalyst API to obtain customer addresses.
     *
     * @return a single that emits [Customer] if request was successful, the call is done error.
     * @see Customer
     */
    @GET("customer/addresses")
    fun customerAddresses(@HeaderMap headers: Map<String, String>,
                          @Query("phone") phone: String?,
                          @Query("branchId") branchIds: String?): Single<JSONCustomer>

}
