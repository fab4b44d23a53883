package com.rensatra.core.manager.ui.createorder.branch;

import androidx.lifecycle.u;

public final class OrderFragmentMembersInjector {
  public static void injectViewModelFactory(BranchDialogFragment instance,
      u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
