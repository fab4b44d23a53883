package com.rensatra.core.manager.data.source.catalyst

/**
 * Constant values that buildHttpHeadersSingle combines into the Authorization and Content-Type
 * headers.
 */
class AuthScheme {

    /**
     * "Bearer" is the token type that is used to build the Authorization HTTP
     * header when making requests.
     */
    val tokenType = "Bearer"

    /**
     * "application/json" is the Content-Type that is used to build HTTP headers
     * when making requests.
     */
    val contentType = "application/json"

    companion object
}
