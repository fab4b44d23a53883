/*
 * Single shared instance for the delivered driver status, so it can be matched with an is test or
 * by identity.
 */
package com.rensatra.core.manager.data.model

object DriverStatusDelivered : DriverStatus()
