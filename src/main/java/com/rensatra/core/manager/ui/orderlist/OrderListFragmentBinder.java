/*
 * Writes the given ViewModelProvider.Factory into the OrderListFragment's viewModelFactory field,
 * overwriting whatever value was there before.
 */
package com.rensatra.core.manager.ui.orderlist;

import androidx.lifecycle.ViewModelProvider;

public final class OrderListFragmentBinder {
	public static void injectViewModelFactory(OrderListFragment orderListFragment, ViewModelProvider.Factory viewModelFactory) {
		orderListFragment.viewModelFactory = viewModelFactory;
	}
}
