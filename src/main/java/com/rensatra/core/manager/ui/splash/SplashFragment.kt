/*
 * Renders the splash status by applying each UI model from the activity-scoped SplashViewModel to
 * the error text, progress bar and retry button. A second subscription rebinds the retry button
 * whenever a new model arrives, so a click runs the retry action of the latest model only.
 * Subscriptions are made in onActivityCreated and cleared in onDestroyView, matching the view's
 * lifetime.
 */
package com.rensatra.core.manager.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.clicks
import com.rensatra.core.manager.ui.extensions.setVisible
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_splash.*

class SplashFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The activity is the ViewModel owner, so this fragment observes the same instance as its
        // host; if activity is null, nothing is subscribed and the views stay as inflated.
        activity?.let { activityContext ->
            val viewModel =
                    ViewModelProviders.of(activityContext, viewModelFactory).get(SplashViewModel::class.java)

            disposables.apply {
                add(
                        viewModel.uiModels
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe {
                                    // Visibility and text are set together from one model, so the
                                    // views never mix two states.
                                    errorTextView.setVisible(it.isErrorVisible())
                                    errorTextView.text = it.errorMessage()
                                    progressBar.setVisible(it.isProgressVisible())
                                    retryButton.setVisible(it.isRetryVisible())
                                })
                // switchMap drops the previous model's click stream on each new model; map turns
                // each click into the function that model's onRetry returns, and subscribe invokes
                // it. Because uiModels replays its last value, this binds immediately.
                add(
                        viewModel.uiModels
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .switchMap { uiModel ->
                                    retryButton
                                            .clicks()
                                            .map { uiModel.onRetry() }
                                }
                                .subscribe { it() })
            }
        }
    }

    override fun onDestroyView() {
        // clear, not dispose, keeps the container usable, so onActivityCreated can add fresh
        // subscriptions if the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }
}
