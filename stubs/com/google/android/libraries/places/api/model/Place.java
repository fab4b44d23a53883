// Stand-in for the Places SDK (com.google.android.libraries.places.api.model.Place): a place with the fields a request asked for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
  public enum Field {
    ID,
    NAME,
    ADDRESS,
    LAT_LNG,
    ADDRESS_COMPONENTS
  }

  private final String id;
  private final String name;
  private final String address;
  private final LatLng latLng;
  private final AddressComponents addressComponents;

  /**
   * Every field is set whatever a request asked for, while a Places SDK place leaves fields not
   * requested null.
   */
  public Place(String id, String name, String address, LatLng latLng, AddressComponents addressComponents) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.latLng = latLng;
    this.addressComponents = addressComponents;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  public AddressComponents getAddressComponents() {
    return addressComponents;
  }
}
