/*
 * Single shared instance for the idle driver status, so it can be matched with an is test or by
 * identity.
 */
package com.rensatra.core.manager.data.model

object DriverStatusIdle : DriverStatus()
