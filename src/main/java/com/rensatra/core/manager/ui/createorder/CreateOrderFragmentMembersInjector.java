package com.rensatra.core.manager.ui.createorder;

import androidx.lifecycle.u;

public final class CreateOrderFragmentMembersInjector {
  public static void injectViewModelFactory(CreateOrderFragment instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
