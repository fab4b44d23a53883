// Stand-in for the Google Maps SDK (a renderer): CameraPosition, the point the camera looks at and its zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {

  public final LatLng target;
  public final float zoom;

  private CameraPosition(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }

  public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
    return new CameraPosition(target, zoom);
  }
}
