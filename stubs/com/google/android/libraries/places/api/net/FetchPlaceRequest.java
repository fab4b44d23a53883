// Stand-in for the Places SDK (com.google.android.libraries.places.api.net.FetchPlaceRequest): a place id and the fields wanted.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.Place;
import java.util.List;

public final class FetchPlaceRequest {
  private final String placeId;
  private final List<Place.Field> placeFields;

  private FetchPlaceRequest(Builder builder) {
    this.placeId = builder.placeId;
    this.placeFields = builder.placeFields;
  }

  public static Builder builder(String placeId, List<Place.Field> placeFields) {
    return new Builder(placeId, placeFields);
  }

  public String getPlaceId() {
    return placeId;
  }

  public List<Place.Field> getPlaceFields() {
    return placeFields;
  }

  /**
   * Unlike the Places SDK builder, this one has no session token setter.
   */
  public static final class Builder {
    private final String placeId;
    private final List<Place.Field> placeFields;

    private Builder(String placeId, List<Place.Field> placeFields) {
      this.placeId = placeId;
      this.placeFields = placeFields;
    }

    /** The stand-in's tasks are complete when handed out: the token is not kept. */
    public Builder setCancellationToken(CancellationToken cancellationToken) {
      return this;
    }

    public FetchPlaceRequest build() {
      return new FetchPlaceRequest(this);
    }
  }
}
