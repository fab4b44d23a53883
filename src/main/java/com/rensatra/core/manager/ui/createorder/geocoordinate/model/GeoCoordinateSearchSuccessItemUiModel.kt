/*
 * Search result row for one autocomplete prediction, holding its two styled text lines, pixel
 * margins (which may be negative) and whether a divider follows it. Equality uses only these
 * constructor values.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate.model

import android.text.SpannableString
import androidx.annotation.Px

data class GeoCoordinateSearchSuccessItemUiModel(
    val primaryText: SpannableString,
    val secondaryText: SpannableString,
    @Px val marginStart: Int,
    @Px val marginTop: Int,
    @Px val marginEnd: Int,
    @Px val marginBottom: Int,
    val dividerVisible: Boolean
) : SearchItemUiModel() {

    // Not part of equals, hashCode or toString.
    var clickListener: () -> Unit = {}
        private set

    /**
     * Lets buildPredictionItems bind the selection action. copy() uses the primary constructor, so
     * a copied row loses this listener and gets the no-op default.
     */
    constructor(
        primaryText: SpannableString,
        secondaryText: SpannableString,
        marginStart: Int,
        marginTop: Int,
        marginEnd: Int,
        marginBottom: Int,
        dividerVisible: Boolean,
        clickListener: () -> Unit
    ) : this(primaryText, secondaryText, marginStart, marginTop, marginEnd, marginBottom, dividerVisible) {
        this.clickListener = clickListener
    }
}
