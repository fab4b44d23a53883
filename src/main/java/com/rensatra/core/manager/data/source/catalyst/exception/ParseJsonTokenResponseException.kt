/*
 * A singleton runtime exception whose stack trace is recorded at first initialization, not at the
 * throw.
 */
package com.rensatra.core.manager.data.source.catalyst.exception

object ParseJsonTokenResponseException : RuntimeException()
