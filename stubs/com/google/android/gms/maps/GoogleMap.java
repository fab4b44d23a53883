// Stand-in for the Google Maps SDK (a renderer): GoogleMap keeps its camera and markers and calls its listeners.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Draws nothing: the camera and markers are kept, and click/drag gestures come from click and drag. */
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
  private final List<Marker> markers = new ArrayList<>();
  private OnMapClickListener onMapClickListener;
  private OnMarkerDragListener onMarkerDragListener;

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
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }

  public void clear() {
    markers.clear();
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    onMarkerDragListener = listener;
  }

  /** The markers on the map (stand-in only: what a screen shot would show). */
  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(markers);
  }

  /** A tap on the map at point (stand-in only: the user's gesture). */
  public void click(LatLng point) {
    if (onMapClickListener != null) {
      onMapClickListener.onMapClick(point);
    }
  }

  /** A long-press drag of a draggable marker to point (stand-in only: the user's gesture). */
  public void drag(Marker marker, LatLng point) {
    if (!marker.isDraggable() || !markers.contains(marker)) {
      return;
    }
    if (onMarkerDragListener != null) {
      onMarkerDragListener.onMarkerDragStart(marker);
    }
    marker.setPosition(point);
    if (onMarkerDragListener != null) {
      onMarkerDragListener.onMarkerDrag(marker);
      onMarkerDragListener.onMarkerDragEnd(marker);
    }
  }
}
