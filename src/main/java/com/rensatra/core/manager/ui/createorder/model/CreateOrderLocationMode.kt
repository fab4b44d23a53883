/*
 * Lists the three location modes: automatic, map code and address.
 */
package com.rensatra.core.manager.ui.createorder.model

enum class CreateOrderLocationMode {
    AUTO,
    MAP_CODE,
    ADDRESS
}
