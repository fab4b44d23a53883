/*
 * The signed-in authentication state, carrying the user's uid together with its access and refresh
 * tokens.
 */
package com.rensatra.core.manager.data.model

data class AuthStateSignedIn(
    val userUid: String,
    val accessToken: String,
    val refreshToken:String
) : AuthState()
