package com.rensatra.core.manager.data.source.places.extension

import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents

/**
 * The first address component that has the given [type], e.g. "postal_code", "country" or "locality".
 */
fun AddressComponents.findByType(type: String): AddressComponent? =
    asList().firstOrNull { component -> type in component.types }
