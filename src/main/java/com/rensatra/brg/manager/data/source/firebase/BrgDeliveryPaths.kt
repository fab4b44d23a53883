/*
 * Gives the shared DeliveryPaths the fixed base path "brg".
 */
package com.rensatra.brg.manager.data.source.firebase

import com.rensatra.core.manager.data.source.firebase.DeliveryPaths

class BrgDeliveryPaths : DeliveryPaths() {

    override fun basePath(): String = "brg"
}
