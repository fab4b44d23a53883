/*
 * Runs the order list from the launcher through a real login, on a 411 by 1500 dp screen. Each
 * test writes its own Firebase data, and the CatalystServer's address is set as a system property.
 * setUp fixes the time zone to UTC, which the expected order times are written in. It also signs
 * out and replaces the whole database with one manager linked to branch-olaya. tearDown puts the
 * database back online, stops the server and restores the zone. The helpers find fragments by type
 * and rows by adapter position, and waitFor polls the main looper in 10 ms steps for up to 10
 * seconds.
 */
package com.rensatra.brg.manager.ui.orderlist

import com.rensatra.brg.manager.AppHost
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.source.os.TokenPreferences
import com.rensatra.core.manager.ui.orderlist.OrderListFragment
import com.rensatra.core.manager.ui.orderlist.ArchivedOrderListFragment
import com.rensatra.core.manager.ui.orderlist.outofzone.OutOfZoneDialog
import com.rensatra.brg.manager.ui.createorder.CreateOrderActivity
import com.rensatra.brg.manager.ui.login.LoginActivity
import com.rensatra.stubs.catalyst.CatalystServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.TimeZone

/** The order list's jobs, from the program start, on data put into the Firebase and Catalyst stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class OrderListJobsTest {

    private val database = FirebaseDatabase.getInstance()
    private val server = CatalystServer()
    /**
     * The default zone is kept so that tearDown can put it back.
     */
    private val timeZone = TimeZone.getDefault()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        System.setProperty("catalyst.base.url", server.start())
        FirebaseAuth.getInstance().signOut()
        // setValue on the root replaces all data, so each test starts with this manager only and
        // no orders.
        database.reference.setValue(mapOf("managers" to mapOf("manager-olaya" to mapOf("branchIds" to listOf("branch-olaya")))))
    }

    @After
    fun tearDown() {
        // goOnline undoes the goOffline from the connection-banner test on the shared instance.
        database.goOnline()
        server.stop()
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun inProgressTabListsTheManagersActiveOrdersLive() {
        open()
        // With no orders, the first row is an error row saying there are no open orders.
        waitFor { row(0)?.text(R.id.errorTextView) == "There are no open orders" }

        val now = System.currentTimeMillis()
        // The driver times go under the scope, driver and delivery ids that the order names in its
        // extra fields. Pickup is expected in 5 minutes and actually comes in 10 minutes 30
        // seconds, and the asserted text reads 10 min to pickup and 5 min late.
        database.getReference("scopes/riyadh/drivers/driver-7/orders/delivery-9").setValue(mapOf("driverStatus" to "10",
            "expectedPickupEta" to now + MINUTE * 5, "actualPickupEta" to now + MINUTE * 10 + 30_000,
            "expectedDeliveryEta" to 1717230600000, "actualDeliveryEta" to 1717231500000))
        putOrder("order-1", 1, "scopeId" to "riyadh", "driverId" to "driver-7", "deliveryOrderId" to "delivery-9")

        // The wait is on the driver line because it fills in after the order row itself.
        waitFor { row(0)?.text(R.id.driverStatusTextView)?.startsWith("Driver arrives") == true }
        assertEquals(listOf("Order #1001", "Customer: Sara Alqahtani", "Total: 64.5", "Delivery charge: 12",
            "Ordered: 01/06 - 08:00 AM", "In progress", "Driver arrives at pickup in 10 min (5 min late)",
            "Deliver by: 01/06 - 08:45 AM"),
            listOf(R.id.numberTextView, R.id.customerNameTextView, R.id.totalTextView, R.id.deliveryChargeTextView,
                R.id.orderedTextView, R.id.orderStatusTextView, R.id.driverStatusTextView, R.id.deliveryTextView)
                .map { row(0)!!.text(it) })
    }

    @Test
    fun readyAndCancelWriteTheOrderStatus() {
        putOrder("order-1", 1)
        open()
        waitFor { row(0)?.findViewById<Button>(R.id.readyButton)?.isEnabled == true }

        // Ready writes status 2 to the order and the row shows it; cancel then writes status 5.
        row(0)!!.findViewById<Button>(R.id.readyButton).performClick()
        waitFor { row(0)?.text(R.id.orderStatusTextView) == "Ready for delivery" }
        assertEquals(2L, AppHost.valueAt("orders/branch-olaya/order-1/status"))

        row(0)!!.findViewById<Button>(R.id.cancelButton).performClick()
        waitFor { row(0)?.text(R.id.orderStatusTextView) == "Cancelled" }
        assertEquals(5L, AppHost.valueAt("orders/branch-olaya/order-1/status"))
    }

    @Test
    fun closedTabPagesTheArchivedOrdersAndRetriesAfterAnError() {
        open()
        val tokens = TokenPreferences(RuntimeEnvironment.getApplication())
        // The working tokens are read now, so they can be put back after the forced failure.
        val accessToken = tokens.observeAccessToken().blockingFirst().data!!
        val refreshToken = tokens.observeRefreshToken().blockingFirst().data!!
        // tokens the Catalyst stand-in no longer knows: the page request fails
        tokens.saveAccessToken("stale").andThen(tokens.saveRefreshToken("stale")).blockingAwait()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Tab index 1 is the closed tab, which page finds as the ArchivedOrderListFragment.
        waitFor { row(0, 1)?.text(R.id.errorTextView) == "An unknown error occurred" }
        val adapter = list(1).adapter

        tokens.saveAccessToken(accessToken).andThen(tokens.saveRefreshToken(refreshToken)).blockingAwait()
        shadowOf(Looper.getMainLooper()).idle() // the signed-in state takes the tokens back
        row(0, 1)!!.findViewById<Button>(R.id.retryButton).performClick()
        // binding the first page's last order asks for the page before its archive time
        waitFor { (0..4).map { row(it, 1)?.text(R.id.numberTextView) } ==
            listOf("Order #A-1005", "Order #A-1004", "Order #A-1003", "Order #A-1002", "Order #A-1001") }
        // each page goes into the same adapter, which diffs it against the rows already shown
        assertSame(adapter, list(1).adapter)
    }

    @Test
    fun toolbarRefreshAndPullToRefreshReloadTheList() {
        putOrder("order-1", 1)
        putOrder("order-2", 1)
        open()
        waitFor { row(1)?.text(R.id.numberTextView) == "Order #1002" }

        // Removing an order while it is shown turns its row into a closed notice, and the row only
        // goes away after a refresh.
        database.getReference("orders/branch-olaya/order-2").removeValue()
        waitFor { row(1)?.text(R.id.activeOrderDetailsErrorTextView) == "This order is closed" }
        // The toolbar refresh reloads the list, leaving one row.
        shadowOf(activity).clickMenuItem(R.id.refresh)
        waitFor { list().adapter?.itemCount == 1 && row(0)?.text(R.id.numberTextView) == "Order #1001" }

        database.getReference("orders/branch-olaya/order-1").removeValue()
        val refreshLayout = page(0).requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // SwipeRefreshLayout keeps its listener in the private field mListener, so onRefresh is
        // called on it directly, in place of a swipe gesture.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        waitFor { row(0)?.text(R.id.errorTextView) == "There are no open orders" }
    }

    @Test
    fun outOfZoneButtonOpensTheOutOfZoneDialog() {
        // An order with outOfZone true shows the out-of-delivery-zone button.
        putOrder("order-2", 1, "outOfZone" to true)
        open()
        waitFor { row(0)?.findViewById<View>(R.id.outOfDeliveryZoneButton)?.visibility == View.VISIBLE }

        row(0)!!.findViewById<Button>(R.id.outOfDeliveryZoneButton).performClick()
        // The dialog is looked up by the tag made from OutOfZoneDialog's class name.
        waitFor { outOfZoneDialog()?.dialog?.isShowing == true }
        assertEquals(activity.getString(R.string.order_list_dialog_out_of_delivery_zone_message),
            outOfZoneDialog()!!.dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun connectionBannerShowsWhileOfflineAndOpensTheSettings() {
        open()
        val banner = activity.findViewById<View>(R.id.connectionBannerLayout)
        assertEquals(View.GONE, banner.visibility)

        // goOffline on the shared database brings up the banner, and checkSettingsButton then
        // starts an activity with the Settings action.
        database.goOffline()
        waitFor { banner.visibility == View.VISIBLE }
        activity.findViewById<Button>(R.id.checkSettingsButton).performClick()
        // peekNextStartedActivity reads the started intent without taking it off the queue.
        waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Settings.ACTION_SETTINGS }
    }

    @Test
    fun logoutSignsOutAndLandsOnLogin() {
        open()
        // The logout item is run through the navigation menu without opening the drawer.
        activity.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.menu_option_logout, 0)

        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        waitFor { FirebaseAuth.getInstance().currentUser == null }
        val tokens = TokenPreferences(RuntimeEnvironment.getApplication())
        // the tokens go once the signed-out state comes back, after the login screen opens
        waitFor { listOf(tokens.observeAccessToken(), tokens.observeRefreshToken()).all { it.blockingFirst().data == null } }
    }

    @Test
    fun drawerHeaderShowsTheAppVersion() {
        open()
        val header = activity.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        waitFor { header.findViewById<TextView>(R.id.appVersionTextView).text.toString() == "Version 0.1.0" }
    }

    @Test
    fun newOrderButtonOpensCreateOrder() {
        open()
        activity.findViewById<View>(R.id.createOrderButton).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == CreateOrderActivity::class.java.name }
    }

    /** Starts the manifest's launcher activity, logs the manager of branch-olaya in and lands on the order list. */
    private fun open() {
        val application = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives the manifest's launcher, and next builds the activity
        // that the launcher starts, which is the login screen when signed out.
        val login = next(start(application.packageManager.getLaunchIntentForPackage(application.packageName)!!))
        login.findViewById<EditText>(R.id.usernameEditText).setText("0500000001")
        login.findViewById<EditText>(R.id.passwordEditText).setText("olaya-2024")
        login.findViewById<View>(R.id.loginButton).performClick()
        // The assert fails if the login led anywhere other than the order list.
        activity = next(login)
        assertEquals(OrderListActivity::class.java, activity.javaClass)
    }

    private fun next(activity: Activity): Activity {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the intent is kept here at the
        // moment it is taken; a second call would give the next intent or null.
        waitFor { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return start(intent!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun putOrder(id: String, status: Int, vararg extra: Pair<String, Any>) {
        // Only order-1 gets number 1001, and any other id gets 1002.
        val number = if (id == "order-1") "1001" else "1002"
        // The extra pairs are added last, so they override base keys of the same name.
        database.getReference("orders/branch-olaya/$id").setValue(mapOf("orderNumber" to number,
            "customerName" to "Sara Alqahtani", "customPrice" to 64.5, "deliveryCharge" to 12.0,
            "timeOfOrder" to 1717228800000, "promiseTime" to 30, "status" to status) + extra)
    }

    /**
     * Position 0 is the OrderListFragment and any other position is the ArchivedOrderListFragment.
     * first throws if no such fragment is attached.
     */
    private fun page(position: Int): Fragment = (activity as androidx.fragment.app.FragmentActivity)
        .supportFragmentManager.fragments.first { if (position == 0) it is OrderListFragment else it is ArchivedOrderListFragment }

    private fun list(position: Int = 0): RecyclerView = page(position).requireView().findViewById(R.id.recyclerView)

    /**
     * Gives null while the row has no bound holder, which the waitFor conditions treat as not
     * ready yet.
     */
    private fun row(index: Int, position: Int = 0): View? = list(position).findViewHolderForAdapterPosition(index)?.itemView

    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private fun outOfZoneDialog() = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentByTag(OutOfZoneDialog::class.java.name) as DialogFragment?

    /** Runs the main looper (the stand-ins call back on it, the screen's streams land on it) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Each step fails the test once 10 seconds have passed. Otherwise it runs the main
            // looper 10 ms ahead and sleeps 10 ms, so work on other threads can post its results.
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private companion object {
        const val MINUTE = 60_000L
    }
}
