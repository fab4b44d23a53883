/*
 * Single shared instance for the picked-up driver status, so it can be matched with an is test or
 * by identity.
 */
package com.rensatra.core.manager.data.model

object DriverStatusPickedUp : DriverStatus()
