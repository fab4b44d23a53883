package com.rensatra.core.manager.ui.orderlist;

import androidx.lifecycle.ViewModelProvider;

public final class OrderListBinder {
	public static void injectViewModelFactory(OrderListActivity2 orderListActivity2, ViewModelProvider.Factory viewModelFactory) {
		orderListActivity2.viewModelFactory = viewModelFactory;
	}
}
