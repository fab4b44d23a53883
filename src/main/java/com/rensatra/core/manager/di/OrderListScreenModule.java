package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.orderlist.OrderListActivity2;

import dagger.android.AndroidInjector;

public abstract class OrderListScreenModule {
  public interface Subcomponent extends AndroidInjector<OrderListActivity2> {

    abstract class Builder extends AndroidInjector.Builder<OrderListActivity2> {}
  }
}
