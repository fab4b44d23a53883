/*
 * Declares the injector subcomponent for ArchivedOrderListFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder to create it per fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.orderlist.ArchivedOrderListFragment;

import dagger.android.AndroidInjector;

public abstract class ArchivedOrderListFragmentModule {
  public interface Subcomponent extends AndroidInjector<ArchivedOrderListFragment> {
    abstract class Builder extends AndroidInjector.Builder<ArchivedOrderListFragment> {}
  }
}
