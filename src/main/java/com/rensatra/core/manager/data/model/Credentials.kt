/*
 * Holds a username and password pair as one value for authentication.
 */
package com.rensatra.core.manager.data.model

data class Credentials(
    val username: String,
    val password: String
)
