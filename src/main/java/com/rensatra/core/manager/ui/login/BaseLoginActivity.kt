/*
 * Login host screen. It shows activity_login, obtains the activity-scoped LoginViewModel that its
 * login fragment also uses, and calls the subclass's navigateNext whenever that view model reports
 * a successful sign-in.
 */
package com.rensatra.core.manager.ui.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.R
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseLoginActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

        // Observed on the main thread so navigateNext runs there; each SUCCESS emission calls it
        // again.
        disposables.add(
                viewModel.loginSuccess
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { navigateNext() })
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Subclasses choose the screen shown after login.
     */
    abstract fun navigateNext()
}
