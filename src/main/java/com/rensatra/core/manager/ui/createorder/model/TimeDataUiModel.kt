/*
 * Time selection case that carries a numeric value and its display text.
 */
package com.rensatra.core.manager.ui.createorder.model

data class TimeDataUiModel(val value: Int, val text: String) : TimeSelectionUiModel()
