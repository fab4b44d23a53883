/*
 * Writes a ViewModelProvider.Factory straight into a BranchDialogFragment field, which must happen
 * before the dialog uses that field.
 */
package com.rensatra.core.manager.ui.createorder.branch;

import androidx.lifecycle.ViewModelProvider;

public final class BranchDialogFragmentMembersInjector {
  public static void injectViewModelFactory(BranchDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
