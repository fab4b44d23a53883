// Stand-in for the Google Maps SDK (a renderer): Marker, a marker the map shows.
package com.google.android.gms.maps.model;

public final class Marker {

  private final LatLng position;

  public Marker(MarkerOptions options) {
    this.position = options.getPosition();
  }

  public LatLng getPosition() {
    return position;
  }
}
