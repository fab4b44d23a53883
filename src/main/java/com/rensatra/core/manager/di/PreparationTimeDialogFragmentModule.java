/*
 * Declares the injector subcomponent for PreparationTimeDialogFragment, with a nested abstract
 * Builder extending AndroidInjector.Builder to create it for each fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.mapbinding.PreparationTimeDialogFragment;

import dagger.android.AndroidInjector;

public abstract class PreparationTimeDialogFragmentModule {
  public interface Subcomponent
      extends AndroidInjector<PreparationTimeDialogFragment> {
    abstract class Builder
        extends AndroidInjector.Builder<PreparationTimeDialogFragment> {}
  }
}
