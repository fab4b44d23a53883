/*
 * Holds a customer's name together with the list of that customer's locations.
 */
package com.rensatra.core.manager.data.model

data class Customer(
    val name: String,
    val locations: List<CustomerLocation>
)
