/*
 * Builds a ViewModelFactory from a provider of a map keyed by ViewModel class. get, createFactory
 * and the static newInstance all end in the same constructor call, and create is a static
 * alternative to the constructor.
 */
package com.rensatra.core.manager;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProviders;

  public ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
          viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  @Override
  public ViewModelFactory get() {
    return createFactory();
  }

  public static ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
          viewModelProviders) {
    return new ViewModelFactoryFactory(viewModelProviders);
  }

  public ViewModelFactory createFactory() {
    return newInstance(viewModelProviders);
  }

  public static ViewModelFactory newInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
          viewModelProviders) {
    // The map provider is queried on every call, so each factory built receives the map the
    // provider returns at that moment.
    return new ViewModelFactory(viewModelProviders.get());
  }
}
