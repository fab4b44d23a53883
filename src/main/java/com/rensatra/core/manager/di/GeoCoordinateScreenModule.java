package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.geocoordinate.GeoCoordinateActivity2;

import dagger.android.AndroidInjector;

public abstract class GeoCoordinateScreenModule {
  public interface Subcomponent extends AndroidInjector<GeoCoordinateActivity2> {
    abstract class Builder extends AndroidInjector.Builder<GeoCoordinateActivity2> {}
  }
}
