/*
 * Sealed base whose subclasses each override the name property.
 */
package com.rensatra.core.manager.ui.createorder.model

sealed class CreateOrderNameDataModel(open val name: String)
