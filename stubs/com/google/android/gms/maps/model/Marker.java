// Stand-in for the Google Maps SDK (a renderer): Marker, a marker the map shows.
package com.google.android.gms.maps.model;

public final class Marker {

  private LatLng position;
  private final String title;
  private final boolean draggable;

  public Marker(MarkerOptions options) {
    this.position = options.getPosition();
    this.title = options.getTitle();
    this.draggable = options.isDraggable();
  }

  public LatLng getPosition() {
    return position;
  }

  public void setPosition(LatLng position) {
    this.position = position;
  }

  public String getTitle() {
    return title;
  }

  public boolean isDraggable() {
    return draggable;
  }
}
