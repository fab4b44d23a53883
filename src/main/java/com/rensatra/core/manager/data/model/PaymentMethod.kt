/*
 * Payment options for an order; InquiryOrder stores exactly one per order.
 */
package com.rensatra.core.manager.data.model

enum class PaymentMethod {
    CASH, CARD, PREPAID
}
