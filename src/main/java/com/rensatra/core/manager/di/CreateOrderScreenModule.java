package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.CreateOrderActivity2;

import dagger.android.AndroidInjector;

public abstract class CreateOrderScreenModule {
  public interface Subcomponent extends AndroidInjector<CreateOrderActivity2> {
    abstract class Builder extends AndroidInjector.Builder<CreateOrderActivity2> {}
  }
}
