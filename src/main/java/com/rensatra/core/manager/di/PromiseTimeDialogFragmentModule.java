/*
 * Declares the injector subcomponent for PromiseTimeDialogFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder to create it for each fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.mapbinding.PromiseTimeDialogFragment;

import dagger.android.AndroidInjector;

public abstract class PromiseTimeDialogFragmentModule {
  public interface Subcomponent
      extends AndroidInjector<PromiseTimeDialogFragment> {
    abstract class Builder
        extends AndroidInjector.Builder<PromiseTimeDialogFragment> {}
  }
}
