/*
 * Display texts for one neighborhood, together with its string id.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderNeighborhoodUiModel(
    val id: String,
    val nameText: String,
    val descriptionText: String,
    val deliveryChargeText: String,
    val promiseTimeText: String
)
