/*
 * Sealed base type; its direct subclasses must share this package and module.
 */
package com.rensatra.core.manager.data.model

sealed class DriverStatus
