/*
 * Stateless DriverStatus singleton; a single shared instance, compared by identity or type.
 */
package com.rensatra.core.manager.data.model

object DriverStatusDrivingToPickupLocation : DriverStatus()
