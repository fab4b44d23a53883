// Stand-in for the Places SDK (com.google.android.libraries.places.api.Places): searches and fetches places from a small list (PlaceList).
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Places {
  private static volatile String apiKey;

  private Places() {
  }

  public static void initialize(Context context, String apiKey) {
    if (apiKey == null || apiKey.trim().isEmpty()) {
      throw new IllegalArgumentException("API Key must not be null or empty.");
    }
    Places.apiKey = apiKey;
  }

  public static boolean isInitialized() {
    return apiKey != null;
  }

  public static PlacesClient createClient(Context context) {
    if (!isInitialized()) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new PlacesClient() {
      @Override
      public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
          FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        // This stub matches the query against the entries of PlaceList.PLACES and returns an
        // already complete task; the real client asks the Places web service.
        for (PlaceList.Entry entry : PlaceList.PLACES) {
          Place place = entry.place;
          boolean inCountry = request.getCountry() == null
              || request.getCountry().equalsIgnoreCase(entry.countryCode);
          // Places outside a RectangularBounds bias are dropped here, whereas the real
          // locationBias only favours results in the area.
          boolean inBounds = !(request.getLocationBias() instanceof RectangularBounds)
              || ((RectangularBounds) request.getLocationBias()).contains(place.getLatLng());
          String text = (place.getName() + " " + place.getAddress()).toLowerCase(Locale.ROOT);
          if (!query.isEmpty() && inCountry && inBounds && text.contains(query.toLowerCase(Locale.ROOT))) {
            predictions.add(new AutocompletePrediction(place.getId(), place.getName(), place.getAddress(), query));
          }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
      }

      @Override
      public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (PlaceList.Entry entry : PlaceList.PLACES) {
          Place place = entry.place;
          if (place.getId().equals(request.getPlaceId())) {
            List<Place.Field> fields = request.getPlaceFields();
            return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(
                place.getId(),
                fields.contains(Place.Field.NAME) ? place.getName() : null,
                fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
                fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null,
                fields.contains(Place.Field.ADDRESS_COMPONENTS) ? place.getAddressComponents() : null)));
          }
        }
        // An unknown id fails with IllegalArgumentException here; the real client fails with an
        // ApiException.
        return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no place with id " + request.getPlaceId()));
      }
    };
  }
}
