package com.rensatra.core.manager.ui.createorder;

import androidx.lifecycle.u;

public final class CreateOrderMembersInjector {
  public static void injectViewModelFactory(CreateOrderActivity2 instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
