/*
 * Declares an injector subcomponent for BaseOrderListActivity and the abstract
 * AndroidInjector.Builder subclass that creates it for each activity.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.orderlist.BaseOrderListActivity;

import dagger.android.AndroidInjector;

public abstract class OrderListScreenModule {
  public interface Subcomponent extends AndroidInjector<BaseOrderListActivity> {

    abstract class Builder extends AndroidInjector.Builder<BaseOrderListActivity> {}
  }
}
