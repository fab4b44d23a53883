/*
 * AndroidInjector subcomponent for OrderListActivity with its builder, the shape Dagger's Android
 * injection needs to inject that activity.
 */
package com.rensatra.brg.manager.di.module;

import com.rensatra.brg.manager.ui.orderlist.OrderListActivity;

import dagger.android.AndroidInjector;

public abstract class OrderListActivityInjectorModule {
  public interface Subcomponent extends AndroidInjector<OrderListActivity> {

    abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {}
  }
}
