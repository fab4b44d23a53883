/*
 * Declares an injector subcomponent for CreateOrderFragment and the abstract
 * AndroidInjector.Builder subclass that creates it for each fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.CreateOrderFragment;

import dagger.android.AndroidInjector;

public abstract class CreateOrderFragmentModule {
  public interface Subcomponent extends AndroidInjector<CreateOrderFragment> {
    abstract class Builder extends AndroidInjector.Builder<CreateOrderFragment> {
      }
  }
}
