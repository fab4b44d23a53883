package com.rensatra.core.manager.ui.orderlist;

import androidx.lifecycle.ViewModelProvider;

public final class OrderListFactoryBinder {
	public static void injectViewModelFactory(OrderListFragment orderListFragment, ViewModelProvider.Factory viewModelFactory) {
		orderListFragment.viewModelFactory = viewModelFactory;
	}
}
