/*
 * Splash host that shows the splash layout, gets SplashViewModel through the injected factory, and
 * hands off to subclass navigation when one of the view model's one-shot navigation Singles
 * succeeds. Both subscriptions are held in one CompositeDisposable that is cleared in onDestroy,
 * so a navigation still pending in its one-second delay is dropped rather than run on a destroyed
 * activity.
 */
package com.rensatra.core.manager.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.R
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseSplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Scoped to this activity, so a fragment that asks its activity for SplashViewModel gets
        // this same instance.
        val viewModel =
                ViewModelProviders.of(this@BaseSplashActivity, viewModelFactory).get(SplashViewModel::class.java)

        disposables.apply {
            add(
                    viewModel.navigateToMain
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe { navigateToMain() })

            add(
                    viewModel.navigateToAuth
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe { navigateToAuth() })
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Runs on the main thread once a successful signed-in state arrives; the subclass picks the
     * destination.
     */
    abstract fun navigateToMain()

    /**
     * Runs on the main thread once a successful signed-out state arrives.
     */
    abstract fun navigateToAuth()
}
