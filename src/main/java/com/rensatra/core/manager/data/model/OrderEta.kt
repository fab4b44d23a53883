/*
 * Four optional ETA values, each defaulting to null, so OrderEta() holds none.
 */
package com.rensatra.core.manager.data.model

data class OrderEta(

    val expectedPickupEta: Long? = null,
    val expectedDeliveryEta: Long? = null,
    val actualPickupEta: Long? = null,
    val actualDeliveryEta: Long? = null
)
