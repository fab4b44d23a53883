package com.rensatra.core.manager.ui.createorder.branch;

import androidx.lifecycle.ViewModelProvider;

public final class OrderViewMembersInjector {
  public static void injectViewModelFactory(BrandDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
