/*
 * Stores the supplied ViewModelProvider.Factory in the BaseOrderListActivity's viewModelFactory
 * field, replacing any prior value without checks.
 */
package com.rensatra.core.manager.ui.orderlist;

import androidx.lifecycle.ViewModelProvider;

public final class OrderListBinder {
	public static void injectViewModelFactory(BaseOrderListActivity baseOrderListActivity, ViewModelProvider.Factory viewModelFactory) {
		baseOrderListActivity.viewModelFactory = viewModelFactory;
	}
}
