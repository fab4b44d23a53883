/*
 * The customer location case of CustomerLocationUiModel that carries data, as opposed to
 * NoCustomerLocationUiModel.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CustomerLocationDataUiModel(
    val id: String,
    val nameText: String,
    val addressText: String?,
    val deliveryChargeText: String,
    val promiseTimeText: String
) : CustomerLocationUiModel() {
    /**
     * Prints every field, and a null address appears as null.
     */
    override fun toString(): String =
        "CreateOrderCustomerLocationDataUiModel(id=$id, nameText=$nameText, " +
                "addressText=$addressText, deliveryChargeText=$deliveryChargeText, " +
                "promiseTimeText=$promiseTimeText)"
}
