// Stand-in data for the Places SDK: the small list of places the Places stand-in searches.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import java.util.Arrays;
import java.util.List;

final class PlaceList {
  /** Each place with the ISO code of its country. */
  static final class Entry {
    final String countryCode;
    final Place place;

    Entry(String countryCode, Place place) {
      this.countryCode = countryCode;
      this.place = place;
    }
  }

  static final List<Entry> PLACES = Arrays.asList(
      entry("sa", "place-kingdom-centre", "Kingdom Centre", "King Fahd Rd, Al Olaya, Riyadh 12214, Saudi Arabia",
          24.7114, 46.6744, "12214", "Saudi Arabia", "Riyadh"),
      entry("sa", "place-al-faisaliah", "Al Faisaliah Tower", "King Fahd Rd, Al Olaya, Riyadh 12212, Saudi Arabia",
          24.6906, 46.6853, "12212", "Saudi Arabia", "Riyadh"),
      entry("sa", "place-riyadh-park", "Riyadh Park Mall", "Northern Ring Rd, Al Izdihar, Riyadh 12486, Saudi Arabia",
          24.7556, 46.6293, "12486", "Saudi Arabia", "Riyadh"),
      entry("sa", "place-masmak", "Masmak Fortress", "Imam Turki Ibn Abdullah St, Ad Dirah, Riyadh 12652, Saudi Arabia",
          24.6312, 46.7134, "12652", "Saudi Arabia", "Riyadh"),
      entry("sa", "place-red-sea-mall", "Red Sea Mall", "King Abdulaziz Rd, Obhur Al Janubiyah, Jeddah 23511, Saudi Arabia",
          21.6270, 39.1110, "23511", "Saudi Arabia", "Jeddah"),
      entry("ae", "place-dubai-mall", "Dubai Mall", "Financial Centre Rd, Downtown Dubai, Dubai, United Arab Emirates",
          25.1972, 55.2796, null, "United Arab Emirates", "Dubai"));

  private PlaceList() {
  }

  private static Entry entry(String countryCode, String id, String name, String address, double lat, double lng,
      String postalCode, String country, String locality) {
    List<AddressComponent> components = postalCode == null
        ? Arrays.asList(AddressComponent.newInstance(locality, "locality", "political"),
            AddressComponent.newInstance(country, "country", "political"))
        : Arrays.asList(AddressComponent.newInstance(locality, "locality", "political"),
            AddressComponent.newInstance(country, "country", "political"),
            AddressComponent.newInstance(postalCode, "postal_code"));
    return new Entry(countryCode,
        new Place(id, name, address, new LatLng(lat, lng), AddressComponents.newInstance(components)));
  }
}
