// Stand-in for the Google Maps SDK (a renderer): MarkerOptions, what a marker is made from.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

  private LatLng position;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  /** Nothing is drawn: the icon, title and draggable flag are taken and not kept. */
  public MarkerOptions icon(BitmapDescriptor icon) {
    return this;
  }

  public MarkerOptions title(String title) {
    return this;
  }

  public MarkerOptions draggable(boolean draggable) {
    return this;
  }

  public LatLng getPosition() {
    return position;
  }
}
