/*
 * Drives the app from its launcher activity through the signed-in check and the login form, with a
 * CatalystServer that AppHost starts before each test and that tearDown stops. Each test signs out
 * of FirebaseAuth at both ends, so whether the start lands on login or on the order list depends
 * only on the tokens and sign-in the test itself sets up.
 */
package com.rensatra.brg.manager

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.rensatra.brg.manager.ui.login.LoginActivity
import com.rensatra.brg.manager.ui.orderlist.OrderListActivity
import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.source.os.TokenPreferences
import com.rensatra.stubs.catalyst.CatalystServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start and the login, from the manifest's launcher activity, against the Catalyst and Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val server = CatalystServer()

    @Before
    fun setUp() {
        // Signing out before AppHost starts keeps a user left signed in by an earlier test from
        // sending the start past the login screen.
        FirebaseAuth.getInstance().signOut()
        AppHost.startStandIns(server)
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun signedOutStartLandsOnLogin() {
        assertEquals(LoginActivity::class.java, AppHost.nextScreen(AppHost.launch()).javaClass)
    }

    @Test
    fun signedInStartLandsOnOrderList() {
        val tokens = TokenPreferences(RuntimeEnvironment.getApplication())
        // The two saves are chained, and blockingAwait waits for both, so the tokens are stored
        // before the launch below.
        tokens.saveAccessToken("access-token").andThen(tokens.saveRefreshToken("refresh-token")).blockingAwait()
        FirebaseAuth.getInstance().signInWithCustomToken("manager-olaya")

        assertEquals(OrderListActivity::class.java, AppHost.nextScreen(AppHost.launch()).javaClass)
    }

    @Test
    fun loginChecksTheFieldsAndTheCredentialsThenOpensOrderList() {
        val login = AppHost.nextScreen(AppHost.launch())

        // The same screen gets three submissions: an empty username, then a wrong password, then
        // the matching pair. Each check waits for its own result before the next submission is
        // made.
        logIn(login, "", "olaya-2024")
        assertEquals(login.getString(R.string.error_field_must_not_be_empty),
            AppHost.waitFor { login.findViewById<TextInputLayout>(R.id.usernameInputLayout).error?.toString() })

        logIn(login, "0500000001", "olaya-2025")
        assertEquals(login.getString(R.string.error_wrong_credentials),
            AppHost.waitFor { login.findViewById<TextView>(R.id.errorTextView).text.toString().ifEmpty { null } })

        logIn(login, "0500000001", "olaya-2024")
        // waitFor polls until the login activity has started another activity, and that activity's
        // component must be the order list.
        assertEquals(OrderListActivity::class.java.name, AppHost.waitFor { shadowOf(login).nextStartedActivity }.component!!.className)
    }

    private fun logIn(login: Activity, username: String, password: String) {
        login.findViewById<EditText>(R.id.usernameEditText).setText(username)
        login.findViewById<EditText>(R.id.passwordEditText).setText(password)
        login.findViewById<TextView>(R.id.loginButton).performClick()
    }
}
