package com.rensatra.core.manager.ui.login;

import android.app.Application;

import com.rensatra.core.manager.data.source.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
	private final Provider<Application> application;

	private final Provider<AuthRepository> dataSource;

	public LoginViewModelFactory(Provider<Application> application, Provider<AuthRepository> dataSource) {
		this.application = application;
		this.dataSource = dataSource;
	}

	@Override
	public LoginViewModel get() {
		return newInstance(application, dataSource);
	}

	public static LoginViewModel newInstance(Provider<Application> application, Provider<AuthRepository> dataSource) {
		return new LoginViewModel(application.get(), dataSource.get());
	}

	public static LoginViewModelFactory create(Provider<Application> application, Provider<AuthRepository> dataSource) {
		return new LoginViewModelFactory(application, dataSource);
	}
}
