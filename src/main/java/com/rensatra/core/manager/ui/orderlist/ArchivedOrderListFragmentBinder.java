/*
 * Dagger members-injection helper that writes the factory straight into the fragment's field, so
 * that field cannot be private.
 */
package com.rensatra.core.manager.ui.orderlist;

import androidx.lifecycle.ViewModelProvider;

public final class ArchivedOrderListFragmentBinder {
	public static void injectViewModelFactory(ArchivedOrderListFragment archivedOrderListFragment, ViewModelProvider.Factory viewModelFactory) {
		archivedOrderListFragment.viewModelFactory = viewModelFactory;
	}
}
