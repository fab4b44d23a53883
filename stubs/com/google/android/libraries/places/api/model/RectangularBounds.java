// Stand-in for the Places SDK (com.google.android.libraries.places.api.model.RectangularBounds): a box between two corners.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds implements LocationBias {
  private final LatLng southwest;
  private final LatLng northeast;

  private RectangularBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
    if (southwest.latitude > northeast.latitude) {
      throw new IllegalArgumentException("southern latitude exceeds northern latitude");
    }
    return new RectangularBounds(southwest, northeast);
  }

  public boolean contains(LatLng point) {
    return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
        && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
  }
}
