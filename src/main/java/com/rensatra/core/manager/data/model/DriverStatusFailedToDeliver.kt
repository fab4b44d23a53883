/*
 * Stateless DriverStatus singleton; one instance everywhere, so identity and type checks match.
 */
package com.rensatra.core.manager.data.model

object DriverStatusFailedToDeliver : DriverStatus()
