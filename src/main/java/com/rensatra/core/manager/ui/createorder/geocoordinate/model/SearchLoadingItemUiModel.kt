/*
 * Shared loading row for the search results list, with no state of its own.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

object SearchLoadingItemUiModel : SearchItemUiModel()
