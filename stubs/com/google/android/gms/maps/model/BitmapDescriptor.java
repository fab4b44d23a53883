// Stand-in for the Google Maps SDK (a renderer): BitmapDescriptor, the image of a marker (a bitmap resource).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

  BitmapDescriptor() {}
}
