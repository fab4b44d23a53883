// Stand-in for the Google Maps SDK (a renderer): CameraUpdate, a camera move to a position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

  final CameraPosition position;

  CameraUpdate(CameraPosition position) {
    this.position = position;
  }
}
