/*
 * Declares an injector subcomponent for BrandDialogFragment and the abstract
 * AndroidInjector.Builder subclass that creates it for each fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.branch.BrandDialogFragment;

import dagger.android.AndroidInjector;

public abstract class BrandDialogFragmentModule {
  public interface Subcomponent extends AndroidInjector<BrandDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<BrandDialogFragment> {}
  }
}
