// Stand-in for the Places SDK (com.google.android.libraries.places.api.model.LocationBias): the area a search prefers.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
