package com.rensatra.core.manager.ui.orderlist;

import androidx.lifecycle.ViewModelProvider;

public final class OrderListViewModelBinder {
	public static void injectViewModelFactory(OrderListFragment2 orderListFragment2, ViewModelProvider.Factory viewModelFactory) {
		orderListFragment2.viewModelFactory = viewModelFactory;
	}
}
