/*
 * Chooses between an existing name and a new one.
 */
package com.rensatra.core.manager.ui.createorder.model

enum class CreateOrderNameMode {
    EXISTING,
    NEW
}
