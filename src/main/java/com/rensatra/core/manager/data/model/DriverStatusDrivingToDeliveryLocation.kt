/*
 * Stateless DriverStatus singleton; every reference is the same instance, so identity checks
 * match.
 */
package com.rensatra.core.manager.data.model

object DriverStatusDrivingToDeliveryLocation : DriverStatus()
