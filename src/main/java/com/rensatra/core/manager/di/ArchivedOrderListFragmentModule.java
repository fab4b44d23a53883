package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.orderlist.OrderListFragment2;

import dagger.android.AndroidInjector;

public abstract class ArchivedOrderListFragmentModule {
  public interface Subcomponent extends AndroidInjector<OrderListFragment2> {
    abstract class Builder extends AndroidInjector.Builder<OrderListFragment2> {}
  }
}
