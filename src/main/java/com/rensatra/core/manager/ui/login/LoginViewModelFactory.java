/*
 * Produces LoginViewModel objects as a Dagger Factory holding an Application provider and a
 * DataRepository provider. get() routes through static newInstance(), which takes one value from
 * each provider and passes them to the constructor. Static create() builds a factory from the two
 * providers.
 */
package com.rensatra.core.manager.ui.login;

import android.app.Application;

import com.rensatra.core.manager.data.source.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
	private final Provider<Application> application;

	private final Provider<DataRepository> dataSource;

	public LoginViewModelFactory(Provider<Application> application, Provider<DataRepository> dataSource) {
		this.application = application;
		this.dataSource = dataSource;
	}

	@Override
	public LoginViewModel get() {
		return newInstance(application, dataSource);
	}

	public static LoginViewModel newInstance(Provider<Application> application, Provider<DataRepository> dataSource) {
		// Each call constructs a new view model, passing the Application first and the repository
		// second.
		return new LoginViewModel(application.get(), dataSource.get());
	}

	public static LoginViewModelFactory create(Provider<Application> application, Provider<DataRepository> dataSource) {
		return new LoginViewModelFactory(application, dataSource);
	}
}
