/*
 * Supplies CreateOrderViewModel objects for Dagger from two providers, one for the Application and
 * one for the DataRepository. The get and provide methods both pass to the static provideInstance,
 * which reads both providers at call time. Each call therefore makes a new view model, while
 * sharing of the Application or repository depends only on those providers.
 */
package com.rensatra.core.manager.ui.createorder;

import android.app.Application;

import com.rensatra.core.manager.data.source.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateOrderViewModelFactory implements Factory<CreateOrderViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> sourceProvider;

  public CreateOrderViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<DataRepository> sourceProvider) {
    this.applicationProvider = applicationProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    return provide();
  }

  public CreateOrderViewModel provide() {
    return provideInstance(this.applicationProvider, this.sourceProvider);
  }

  public static CreateOrderViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<DataRepository> sourceProvider) {
    // Arguments are evaluated left to right, so the Application is fetched before the
    // DataRepository.
    return new CreateOrderViewModel(applicationProvider.get(), sourceProvider.get());
  }

  public static CreateOrderViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DataRepository> sourceProvider) {
    return new CreateOrderViewModelFactory(applicationProvider, sourceProvider);
  }
}
