/*
 * Singleton thrown by validateUsername when an all-digit username isn't ten characters.
 */
package com.rensatra.core.manager.ui.login.exception

object LoginBadLengthUsernameException : RuntimeException()
