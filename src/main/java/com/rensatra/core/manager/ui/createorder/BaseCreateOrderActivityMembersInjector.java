/*
 * Writes a ViewModelProvider.Factory straight into a BaseCreateOrderActivity field, which must
 * happen before the activity uses that field.
 */
package com.rensatra.core.manager.ui.createorder;

import androidx.lifecycle.ViewModelProvider;

public final class BaseCreateOrderActivityMembersInjector {
  public static void injectViewModelFactory(BaseCreateOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
