/*
 * The signed-out authentication state, a singleton object because it carries no data.
 */
package com.rensatra.core.manager.data.model

object AuthStateSignedOut : AuthState()
