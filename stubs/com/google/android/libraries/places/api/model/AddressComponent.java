// Stand-in for the Places SDK (com.google.android.libraries.places.api.model.AddressComponent): one named part of an address and its types.
package com.google.android.libraries.places.api.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AddressComponent {
  private final String name;
  private final List<String> types;

  private AddressComponent(String name, List<String> types) {
    this.name = name;
    this.types = types;
  }

  public static AddressComponent newInstance(String name, String... types) {
    return new AddressComponent(name, Collections.unmodifiableList(Arrays.asList(types)));
  }

  public String getName() {
    return name;
  }

  public List<String> getTypes() {
    return types;
  }
}
