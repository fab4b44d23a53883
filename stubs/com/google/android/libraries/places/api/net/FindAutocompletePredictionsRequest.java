// Stand-in for the Places SDK (com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest): a text search near an area in one country.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;

public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final String country;
  private final LocationBias locationBias;

  private FindAutocompletePredictionsRequest(Builder builder) {
    this.query = builder.query;
    this.country = builder.country;
    this.locationBias = builder.locationBias;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  public String getCountry() {
    return country;
  }

  public LocationBias getLocationBias() {
    return locationBias;
  }

  public static final class Builder {
    private String query;
    private String country;
    private LocationBias locationBias;

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Builder setLocationBias(LocationBias locationBias) {
      this.locationBias = locationBias;
      return this;
    }

    /** The stand-in keeps no session and its tasks are complete when handed out: the tokens are not kept. */
    public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
      return this;
    }

    /**
     * The cancellation token is dropped here, unlike the real builder, which keeps it and returns
     * it from getCancellationToken.
     */
    public Builder setCancellationToken(CancellationToken cancellationToken) {
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(this);
    }
  }
}
