/*
 * Declares an injector subcomponent for OrderListFragment and the abstract AndroidInjector.Builder
 * subclass that creates it per fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.orderlist.OrderListFragment;

import dagger.android.AndroidInjector;

public abstract class OrderListFragmentModule {
  public interface Subcomponent extends AndroidInjector<OrderListFragment> {
    abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {}
  }
}
