/*
 * Name variant marked as existing; data-class equality compares only the name.
 */
package com.rensatra.core.manager.ui.createorder.model

data class CreateOrderExistingNameDataModel(override val name: String) : CreateOrderNameDataModel(name)
