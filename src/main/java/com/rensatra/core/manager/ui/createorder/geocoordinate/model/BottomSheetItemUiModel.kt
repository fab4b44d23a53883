/*
 * Sealed root of the bottom sheet row types, so `when` checks over them can be exhaustive.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

sealed class BottomSheetItemUiModel
