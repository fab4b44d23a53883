/*
 * This object is separate from the same-named one in the catalyst exception package, so a catch
 * must import the right one.
 */
package com.rensatra.core.manager.data.source.exception

object NotAuthorizedException : RuntimeException()
