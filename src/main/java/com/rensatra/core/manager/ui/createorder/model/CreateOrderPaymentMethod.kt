/*
 * Payment options for an order: cash, card or prepaid.
 */
package com.rensatra.core.manager.ui.createorder.model

enum class CreateOrderPaymentMethod {
    CASH,
    CARD,
    PREPAID
}
