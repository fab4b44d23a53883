/*
 * Creates OrderListViewModel objects as a Dagger Factory from a stored Application provider and a
 * stored DataRepository provider. Calling get() hands both providers to static newInstance(),
 * which reads one value from each and passes them to the constructor. Static create() wraps the
 * two providers in a new factory.
 */
package com.rensatra.core.manager.ui.orderlist;

import android.app.Application;

import com.rensatra.core.manager.data.source.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderListViewModelFactory implements Factory<OrderListViewModel> {
	private final Provider<Application> application;

	private final Provider<DataRepository> dataSource;

	public OrderListViewModelFactory(Provider<Application> application, Provider<DataRepository> dataSource) {
		this.application = application;
		this.dataSource = dataSource;
	}

	@Override
	public OrderListViewModel get() {
		return newInstance(application, dataSource);
	}

	public static OrderListViewModel newInstance(Provider<Application> application, Provider<DataRepository> dataSource) {
		// Each call yields a new view model, with the Application argument first and the
		// repository second.
		return new OrderListViewModel(application.get(), dataSource.get());
	}

	public static OrderListViewModelFactory create(Provider<Application> application, Provider<DataRepository> dataSource) {
		return new OrderListViewModelFactory(application, dataSource);
	}
}
