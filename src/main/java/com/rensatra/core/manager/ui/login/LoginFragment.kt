/*
 * Login form that draws each LoginUiModel from the activity-scoped LoginViewModel onto its input
 * layouts, error text, button and progress bar. Every button click sends the typed username and
 * password to login. Sharing the view model through requireActivity() lets BaseLoginActivity
 * observe the same sign-in result. Subscriptions live from onViewCreated to onDestroyView,
 * matching the view's lifetime rather than the fragment's.
 */
package com.rensatra.core.manager.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.clicks
import com.rensatra.core.manager.ui.extensions.setVisible
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, not the fragment; a fragment-scoped model would not be the one
        // BaseLoginActivity listens to.
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)

        val usernameInputLayout = view.findViewById<TextInputLayout>(R.id.usernameInputLayout)
        val usernameEditText = view.findViewById<EditText>(R.id.usernameEditText)
        val passwordInputLayout = view.findViewById<TextInputLayout>(R.id.passwordInputLayout)
        val passwordEditText = view.findViewById<EditText>(R.id.passwordEditText)
        val errorTextView = view.findViewById<TextView>(R.id.errorTextView)
        val loginButton = view.findViewById<View>(R.id.loginButton)
        val progressBar = view.findViewById<View>(R.id.progressBar)

        // The whole form is redrawn from each model, so no view state is kept here. Because the
        // view model replays its latest state, a recreated view is restored at once.
        disposables.add(
                viewModel.uiModels
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            usernameInputLayout.isEnabled = it.usernameInputLayoutEnabled
                            usernameInputLayout.isErrorEnabled = it.usernameInputLayoutErrorEnabled
                            usernameInputLayout.error = it.usernameInputLayoutErrorText
                            passwordInputLayout.isEnabled = it.passwordInputLayoutEnabled
                            passwordInputLayout.isErrorEnabled = it.passwordInputLayoutErrorEnabled
                            passwordInputLayout.error = it.passwordInputLayoutErrorText
                            errorTextView.setVisible(it.errorTextViewVisible)
                            errorTextView.text = it.errorTextViewText
                            loginButton.isEnabled = it.loginButtonEnabled
                            progressBar.setVisible(it.progressBarVisible)
                        })
        disposables.add(
                loginButton.clicks()
                        .subscribe {
                            // The fields are read at click time and passed on unchecked, empty
                            // strings included, since validation happens in the view model.
                            viewModel.login(usernameEditText.text.toString(), passwordEditText.text.toString())
                        })
    }

    /**
     * Cleared here rather than in onDestroy, because the captured views die with the view while
     * the fragment may live on.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
