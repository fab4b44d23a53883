// Stand-in for the Places SDK (com.google.android.libraries.places.api.model.AutocompletePrediction): one search result.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import java.util.Locale;

public final class AutocompletePrediction {
  private final String placeId;
  private final String primaryText;
  private final String secondaryText;
  private final String query;

  public AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
    this.placeId = placeId;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.query = query;
  }

  public String getPlaceId() {
    return placeId;
  }

  /** The place name, with the matched query marked by the style when one is given. */
  public SpannableString getPrimaryText(CharacterStyle matchStyle) {
    return styled(primaryText, matchStyle);
  }

  public SpannableString getSecondaryText(CharacterStyle matchStyle) {
    return styled(secondaryText, matchStyle);
  }

  /**
   * Only the first case-insensitive occurrence of the whole query is marked, whereas the Places
   * SDK marks the match ranges the service returns.
   */
  private SpannableString styled(String text, CharacterStyle matchStyle) {
    SpannableString spannable = new SpannableString(text);
    int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
    if (matchStyle != null && start >= 0 && !query.isEmpty()) {
      spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + query.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannable;
  }
}
