/*
 * Declares an injector subcomponent for BaseCreateOrderActivity and the abstract
 * AndroidInjector.Builder subclass that creates it for each activity.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.BaseCreateOrderActivity;

import dagger.android.AndroidInjector;

public abstract class CreateOrderScreenModule {
  public interface Subcomponent extends AndroidInjector<BaseCreateOrderActivity> {
    abstract class Builder extends AndroidInjector.Builder<BaseCreateOrderActivity> {}
  }
}
