/*
 * Singleton thrown by validateUsername when the username is empty or only whitespace.
 */
package com.rensatra.core.manager.ui.login.exception

object LoginEmptyUsernameException : RuntimeException()
