// Stand-in for the Google Maps SDK (a renderer): GoogleMap keeps its camera and calls its click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/** Draws nothing: the camera is kept, and a tap on the map comes from click. */
public final class GoogleMap {

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnMarkerDragListener {
    void onMarkerDragStart(Marker marker);

    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);
  }

  private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
  private OnMapClickListener onMapClickListener;

  GoogleMap() {}

  public void moveCamera(CameraUpdate update) {
    cameraPosition = update.position;
  }

  /** Without drawing there is nothing to animate: the camera is at the position at once. */
  public void animateCamera(CameraUpdate update) {
    cameraPosition = update.position;
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public Marker addMarker(MarkerOptions options) {
    return new Marker(options);
  }

  /** No marker is drawn, so none is taken off. */
  public void clear() {
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  /** No marker is drawn, so none is dragged: the listener is not called. */
  public void setOnMarkerDragListener(OnMarkerDragListener listener) {
  }

  /** A tap on the map at point (stand-in only: the user's gesture). */
  public void click(LatLng point) {
    if (onMapClickListener != null) {
      onMapClickListener.onMapClick(point);
    }
  }
}
