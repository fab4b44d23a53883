/*
 * Places the given ViewModelProvider.Factory into the LocationDialogFragment's viewModelFactory
 * field, overwriting whatever was stored before, null included.
 */
package com.rensatra.core.manager.ui.createorder.location;

import androidx.lifecycle.ViewModelProvider;

public final class LocationDialogFragmentMembersInjector {
	public static void injectViewModelFactory(LocationDialogFragment locationDialogFragment, ViewModelProvider.Factory viewModelFactory) {
		locationDialogFragment.viewModelFactory = viewModelFactory;
	}
}
