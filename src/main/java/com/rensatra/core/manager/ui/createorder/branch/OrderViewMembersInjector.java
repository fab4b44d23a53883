package com.rensatra.core.manager.ui.createorder.branch;

import androidx.lifecycle.u;

public final class OrderViewMembersInjector {
  public static void injectViewModelFactory(BrandDialogFragment instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
