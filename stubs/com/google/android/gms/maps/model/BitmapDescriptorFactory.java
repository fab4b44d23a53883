// Stand-in for the Google Maps SDK (a renderer): BitmapDescriptorFactory, marker images from bitmap resources.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

  private BitmapDescriptorFactory() {}

  public static BitmapDescriptor fromResource(int resourceId) {
    // resourceId is ignored and every descriptor is empty. The SDK's descriptor refers to the
    // resource image.
    return new BitmapDescriptor();
  }
}
