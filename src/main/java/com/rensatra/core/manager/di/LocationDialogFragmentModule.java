/*
 * Declares the injector subcomponent for LocationDialogFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder to create it per fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.location.LocationDialogFragment;

import dagger.android.AndroidInjector;

public abstract class LocationDialogFragmentModule {
  public interface Subcomponent extends AndroidInjector<LocationDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<LocationDialogFragment> {}
  }
}
