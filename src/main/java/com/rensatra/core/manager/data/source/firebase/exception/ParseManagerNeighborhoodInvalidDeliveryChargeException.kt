package com.rensatra.core.manager.data.source.firebase.exception

/**
 * Indicates that the [deliveryCharge] on Manager Neighborhood snapshot is not valid.
 */
class ParseManagerNeighborhoodInvalidDeliveryChargeException(message: String) : RuntimeException(message)
