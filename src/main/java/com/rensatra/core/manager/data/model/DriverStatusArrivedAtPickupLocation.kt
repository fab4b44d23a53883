/*
 * Stateless DriverStatus singleton; one shared instance, so identity and type checks agree.
 */
package com.rensatra.core.manager.data.model

object DriverStatusArrivedAtPickupLocation : DriverStatus()
