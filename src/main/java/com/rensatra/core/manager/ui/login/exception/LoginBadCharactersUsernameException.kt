/*
 * Singleton thrown by validateUsername when the username contains non-digit characters.
 */
package com.rensatra.core.manager.ui.login.exception

object LoginBadCharactersUsernameException : RuntimeException()
