/*
 * Singleton case of TimeSelectionUiModel that carries no time value.
 */
package com.rensatra.core.manager.ui.createorder.model

object NoTimeSelectionUiModel : TimeSelectionUiModel()
