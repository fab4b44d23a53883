/*
 * Declares an injector subcomponent for BranchDialogFragment and the abstract
 * AndroidInjector.Builder subclass that creates it for each fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.branch.BranchDialogFragment;

import dagger.android.AndroidInjector;

public abstract class BranchDialogFragmentModule {
  public interface Subcomponent extends AndroidInjector<BranchDialogFragment> {
    abstract class Builder
        extends AndroidInjector.Builder<BranchDialogFragment> {}
  }
}
