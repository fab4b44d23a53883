package com.rensatra.core.manager.ui.createorder.geocoordinate.exception

/**
 * An object, so every throw reuses one instance whose stack trace was recorded when it was first
 * created.
 */
internal object GeoCoordinateInvalidViewTypeException : IllegalArgumentException()
