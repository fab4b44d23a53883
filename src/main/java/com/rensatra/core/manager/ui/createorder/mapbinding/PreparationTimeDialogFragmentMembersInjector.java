/*
 * Assigns the supplied ViewModelProvider.Factory to the PreparationTimeDialogFragment's
 * viewModelFactory field, replacing any previous value without a null check.
 */
package com.rensatra.core.manager.ui.createorder.mapbinding;

import androidx.lifecycle.ViewModelProvider;

public final class PreparationTimeDialogFragmentMembersInjector {
	public static void injectViewModelFactory(PreparationTimeDialogFragment preparationTimeDialogFragment, ViewModelProvider.Factory viewModelFactory) {
		preparationTimeDialogFragment.viewModelFactory = viewModelFactory;
	}
}
