/*
 * Declares the injector subcomponent for BaseGeoCoordinateActivity, with a nested abstract Builder
 * extending AndroidInjector.Builder to create it per activity.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.geocoordinate.BaseGeoCoordinateActivity;

import dagger.android.AndroidInjector;

public abstract class GeoCoordinateScreenModule {
  public interface Subcomponent extends AndroidInjector<BaseGeoCoordinateActivity> {
    abstract class Builder extends AndroidInjector.Builder<BaseGeoCoordinateActivity> {}
  }
}
