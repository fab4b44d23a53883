/*
 * Declares the injector subcomponent for NeighborhoodDialogFragment, with a nested abstract
 * Builder extending AndroidInjector.Builder to create it for each fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.addressbinding.NeighborhoodDialogFragment;

import dagger.android.AndroidInjector;

public abstract class NeighborhoodDialogFragmentModule {
  public interface Subcomponent extends AndroidInjector<NeighborhoodDialogFragment> {
    abstract class Builder
        extends AndroidInjector.Builder<NeighborhoodDialogFragment> {}
  }
}
