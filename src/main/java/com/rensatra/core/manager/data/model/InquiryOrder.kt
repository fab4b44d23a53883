/*
 * Immutable order record; as a data class, its equals, hashCode and copy cover all eleven
 * constructor fields.
 */
package com.rensatra.core.manager.data.model

data class InquiryOrder(
    val customerPhone: String,
    val customerName: String,
    val nonArabicCustomer: Boolean,
    val location: Inquiry,
    val brand: String,
    val branch: String,
    val orderNumber: String,
    val orderPrice: Double,
    val paymentMethod: PaymentMethod,
    val preparationTime: Int,
    val promiseTime: Int
)
