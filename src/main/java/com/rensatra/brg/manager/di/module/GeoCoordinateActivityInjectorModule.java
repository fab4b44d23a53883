/*
 * AndroidInjector subcomponent and builder for GeoCoordinateActivity, the pair Dagger's Android
 * injection uses to fill that activity's fields.
 */
package com.rensatra.brg.manager.di.module;

import com.rensatra.brg.manager.ui.createorder.geocoordinate.GeoCoordinateActivity;

import dagger.android.AndroidInjector;

public abstract class GeoCoordinateActivityInjectorModule {
  public interface Subcomponent extends AndroidInjector<GeoCoordinateActivity> {

    abstract class Builder extends AndroidInjector.Builder<GeoCoordinateActivity> {}
  }
}
