/*
 * Writes a ViewModelProvider.Factory straight into a BrandDialogFragment field, which must happen
 * before the dialog uses that field.
 */
package com.rensatra.core.manager.ui.createorder.branch;

import androidx.lifecycle.ViewModelProvider;

public final class BrandDialogFragmentMembersInjector {
  public static void injectViewModelFactory(BrandDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
