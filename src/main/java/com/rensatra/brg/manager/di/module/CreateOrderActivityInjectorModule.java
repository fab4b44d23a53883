/*
 * Declares the AndroidInjector subcomponent for CreateOrderActivity and its builder, through which
 * Dagger's Android injection injects that activity.
 */
package com.rensatra.brg.manager.di.module;

import com.rensatra.brg.manager.ui.createorder.CreateOrderActivity;

import dagger.android.AndroidInjector;

public abstract class CreateOrderActivityInjectorModule {
  public interface Subcomponent extends AndroidInjector<CreateOrderActivity> {

    abstract class Builder extends AndroidInjector.Builder<CreateOrderActivity> {}
  }
}
