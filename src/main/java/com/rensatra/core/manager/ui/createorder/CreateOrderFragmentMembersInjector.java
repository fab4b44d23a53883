/*
 * Writes a ViewModelProvider.Factory straight into a CreateOrderFragment field, which must happen
 * before the fragment uses that field.
 */
package com.rensatra.core.manager.ui.createorder;

import androidx.lifecycle.ViewModelProvider;

public final class CreateOrderFragmentMembersInjector {
  public static void injectViewModelFactory(CreateOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
