/*
 * Name variant marked as new; equality compares only the name.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderNewNameDataModel(override val name: String) : CreateOrderNameDataModel(name)
