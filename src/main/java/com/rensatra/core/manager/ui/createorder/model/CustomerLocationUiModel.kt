/*
 * Sealed root that lets callers tell a known customer location from none.
 */
package com.rensatra.core.manager.ui.createorder.model

sealed class CustomerLocationUiModel
