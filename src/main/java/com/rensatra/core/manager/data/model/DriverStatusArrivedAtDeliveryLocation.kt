/*
 * Stateless DriverStatus singleton; its one shared instance makes identity and type checks match.
 */
package com.rensatra.core.manager.data.model

object DriverStatusArrivedAtDeliveryLocation : DriverStatus()
