/*
 * Runs the create-order form and the map picker end to end in Robolectric, with a CatalystServer
 * as the backend and DataRepositoryTest.AnsweringGeocoder answering every Geocoder lookup. setUp
 * logs in over HTTP and stores the access, refresh and Firebase tokens. It then launches the app
 * and clicks from the order list to the form. The helpers find form rows by the type and fields of
 * their list models rather than by position, and lay the RecyclerView out on a fixed large size so
 * those rows have view holders. They poll with AppHost.waitFor, and read each pushed order back
 * from orders/branch-olaya.
 */
package com.rensatra.brg.manager.ui.createorder

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rensatra.brg.manager.AppHost
import com.rensatra.brg.manager.AppHost.waitFor
import com.rensatra.brg.manager.ui.createorder.geocoordinate.GeoCoordinateActivity
import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.source.DataRepositoryTest
import com.rensatra.core.manager.data.source.os.TokenPreferences
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModel
import com.rensatra.core.manager.ui.createorder.model.AutoLocationDetailsItemUiModel
import com.rensatra.core.manager.ui.createorder.model.AutoLocationTitleItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CheckboxItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderEstimationItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderHeaderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderInfoItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderLocationTypeItemUiModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNameItemUiModel
import com.rensatra.core.manager.ui.createorder.model.ErrorItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PaymentMethodItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PhoneItemUiModel
import com.rensatra.core.manager.ui.createorder.model.PickerItemUiModel
import com.rensatra.stubs.catalyst.CatalystServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The create-order and map-picker jobs from the program's start: signed in, the splash, the order list's new-order button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DataRepositoryTest.AnsweringGeocoder::class])
class CreateOrderJobsTest {

    private val server = CatalystServer()
    private lateinit var form: CreateOrderActivity

    @Before
    fun setUp() {
        AppHost.startStandIns(server)
        // signed in as the manager of the Olaya branch, as the login screen leaves it
        val login = Request.Builder().url(System.getProperty("catalyst.base.url") + "oauth/token").post(RequestBody.create(
            MediaType.parse("application/json"), """{"username":"0500000001","password":"olaya-2024","includeFirebaseToken":true}""")).build()
        // The response body is parsed as a JsonObject. A missing access_token, refresh_token or
        // firebase_token key gives a null element, and asString then throws.
        val tokens = Gson().fromJson(OkHttpClient().newCall(login).execute().body()!!.string(), JsonObject::class.java)
        val preferences = TokenPreferences(RuntimeEnvironment.getApplication())
        // Both saves are chained and awaited, so the tokens are stored before the launch below.
        preferences.saveAccessToken(tokens["access_token"].asString)
            .andThen(preferences.saveRefreshToken(tokens["refresh_token"].asString)).blockingAwait()
        FirebaseAuth.getInstance().signInWithCustomToken(tokens["firebase_token"].asString)

        // Already signed in, the launch goes past login to the order list, and its new-order
        // button starts the form.
        val orderList = AppHost.nextScreen(AppHost.launch())
        orderList.findViewById<View>(R.id.createOrderButton).performClick()
        // The cast fails setUp if the button started any other activity.
        form = AppHost.nextScreen(orderList) as CreateOrderActivity
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun customerIsLookedUpByPhone() {
        // A known phone fills the name field and disables it. Its location picker lists the saved
        // locations and then a last entry for a new one; each dialog row is read by its first
        // text.
        type(row { it is PhoneItemUiModel }, "0551234567")
        val name = nameField()
        assertEquals("Sara Alqahtani", name.text.toString())
        assertFalse(name.isEnabled)
        val locations = choose(picker(R.string.create_order_hint_customer_location), null)
        assertEquals(listOf("Home", "Work", "New location"), locations.map { it.first() })

        // An unknown phone clears and re-enables the name field, and the form adds the
        // new-customer-location group header.
        type(row { it is PhoneItemUiModel }, "0550000000")
        waitFor { nameField().takeIf { it.isEnabled && it.text.isEmpty() } }
        row { it is CreateOrderHeaderItemUiModel && it.titleResId == R.string.create_order_group_new_customer_location }

        // With the server stopped, the lookup fails and the form shows an error row that has a
        // retry button.
        server.stop()
        type(row { it is PhoneItemUiModel }, "0559876543")
        val retry = row { it is ErrorItemUiModel && it.descriptionTextResId == R.string.create_order_customer_error }.findViewById<View>(R.id.button)
        // The subscription counts only true values of customerLoadingFlowable, so a count of one
        // shows that the retry started a lookup. The error row is expected again because the
        // server is still down.
        val lookups = ViewModelProviders.of(form, form.viewModelFactory).get(CreateOrderViewModel::class.java).customerLoadingFlowable.filter { it }.test()
        retry.performClick()
        waitFor { lookups.valueCount().takeIf { it == 1 } }
        row { it is ErrorItemUiModel && it.descriptionTextResId == R.string.create_order_customer_error }
    }

    @Test
    fun locationIsSavedOrNewWithANeighbourhood() {
        type(row { it is PhoneItemUiModel }, "0551234567")
        // Choosing the first saved location shows its title and its address in the picker field,
        // on two lines.
        choose(picker(R.string.create_order_hint_customer_location), 0)
        shows(R.string.create_order_hint_customer_location, "Home\nKing Fahd Rd, Al Olaya, Riyadh")

        // Index 2 is the new-location entry after the two saved ones. It opens a neighbourhood
        // picker whose first row reads a name, an area, 12 and 30 min.
        choose(picker(R.string.create_order_hint_customer_location), 2)
        val neighbourhoods = choose(picker(R.string.create_order_hint_customer_location_neighborhood), 1)
        assertEquals(listOf("Al Olaya", "North, Riyadh, Saudi Arabia", "12", "30 min"), neighbourhoods[0])
        shows(R.string.create_order_hint_customer_location_neighborhood, "Al Sahafa\nNorth, Riyadh, Saudi Arabia")
        type(row { it is AutoLocationTitleItemUiModel }, "Villa 12")
        type(row { it is AutoLocationDetailsItemUiModel }, "Blue gate")
        // The push carries the typed title and details as locationName and locationDetails,
        // together with the coordinates the new location holds.
        val pushed = confirm("2001", "40")
        assertEquals(mapOf("locationName" to "Villa 12", "locationDetails" to "Blue gate", "lat" to 24.8047, "lng" to 46.6318),
            pushed.filterKeys { it in setOf("locationName", "locationDetails", "lat", "lng") })
    }

    @Test
    fun brandBranchTimesAndPaymentAreChosen() {
        // a saved location without a promise time starts at the first of the promise times offered
        type(row { it is PhoneItemUiModel }, "0559876543")
        choose(picker(R.string.create_order_hint_customer_location), 0)
        // estimation gives the preparation text and then the promise text, and waitFor holds until
        // both match.
        waitFor { estimation().takeIf { it == listOf("10 minutes", "15 minutes") } }

        type(row { it is PhoneItemUiModel }, "0551234567")
        choose(picker(R.string.create_order_hint_customer_location), 1)
        // defaults from the saved location: its branch, its brand, its promise time
        shows(R.string.create_order_hint_brand, "Burger House")
        shows(R.string.create_order_hint_branch, "Olaya branch")
        waitFor { estimation().takeIf { it == listOf("10 minutes", "25 minutes") } }

        // The brand and branch pickers each offer one row here, so index 0 keeps the default.
        assertEquals(listOf(listOf("Burger House")), choose(picker(R.string.create_order_hint_brand), 0))
        assertEquals(listOf(listOf("Olaya branch")), choose(picker(R.string.create_order_hint_branch), 0))
        // Index 2 of the preparation dialog and index 6 of the promise dialog lead to 30 minutes
        // and 2 hours, which the push carries as 30 and 120. The promise dialog's first row reads
        // 25 minutes.
        choose(row { it is CreateOrderEstimationItemUiModel }.findViewById(R.id.preparationEditText), 2)
        val promiseTimes = choose(row { it is CreateOrderEstimationItemUiModel }.findViewById(R.id.promiseEditText), 6)
        assertEquals("25 minutes", promiseTimes[0].single())
        waitFor { estimation().takeIf { it == listOf("30 minutes", "2 hours") } }
        // The card choice is awaited through the model's cardRadioButtonChecked before the
        // checkbox is clicked. Card is pushed as paymentMethod 2.
        row { it is PaymentMethodItemUiModel }.findViewById<View>(R.id.cardRadioButton).performClick()
        waitFor { row { it is PaymentMethodItemUiModel && it.cardRadioButtonChecked } }
        row { it is CheckboxItemUiModel }.findViewById<View>(R.id.checkBox).performClick()

        val pushed = confirm("2002", "38.5")
        // The checkbox was clicked in this test and not in the next one, whose push has language
        // arabic.
        assertEquals(mapOf("externalLocationID" to "opti-1002", "orderNumber" to "2002", "customPrice" to 38.5, "paymentMethod" to 2L,
            "preparationTime" to 30L, "promiseTime" to 120L, "language" to "english"),
            pushed.filterKeys { it in setOf("externalLocationID", "orderNumber", "customPrice", "paymentMethod", "preparationTime", "promiseTime", "language") })
    }

    @Test
    fun confirmShowsWhatIsMissingThenPushesTheOrder() {
        type(row { it is PhoneItemUiModel }, "0551234567")
        waitFor { nameField().takeIf { it.text.toString() == "Sara Alqahtani" } }
        // Confirm is pressed at each stage, and the first missing field is reported each time:
        // first the location, then the order number, then the price.
        confirmShows(R.string.create_order_error_bad_customer_location)
        choose(picker(R.string.create_order_hint_customer_location), 0)
        // filled waits until the brand, branch and times from the chosen location are set before
        // confirm is pressed again.
        filled()
        confirmShows(R.string.create_order_error_bad_order_number)
        type(row { it is CreateOrderInfoItemUiModel }.findViewById(R.id.numberEditText), "1003")
        confirmShows(R.string.create_order_error_bad_order_price)

        // A null number keeps the 1003 typed above. timeOfOrder is checked only for its type and
        // is left out of the map comparison.
        val pushed = confirm(null, "64.5")
        assertTrue(pushed["timeOfOrder"] is Long)
        assertEquals(mapOf("phoneNumber" to "0551234567", "customerName" to "Sara Alqahtani", "externalLocationID" to "opti-1001",
            "deliveryCharge" to 12L, "orderNumber" to "1003", "customPrice" to 64.5, "paymentMethod" to 0L, "preparationTime" to 10L,
            "promiseTime" to 30L, "language" to "arabic", "status" to 0L, "service" to "brg"), pushed - "timeOfOrder")
        // A successful push finishes the form.
        assertTrue(form.isFinishing)
    }

    @Test
    fun mapPickerReturnsTheAddressOfAPointOrAPlace() {
        type(row { it is PhoneItemUiModel }, "0550000000")
        // With an unknown phone, the location can be given as a geo coordinate. Clicking that
        // field starts GeoCoordinateActivity, which is built here from the started intent so that
        // its result can be handed back to the form.
        row { it is CreateOrderLocationTypeItemUiModel }.findViewById<View>(R.id.geoCoordinateRadioButton).performClick()
        picker(R.string.create_order_hint_customer_location_geo_coordinate).performClick()
        val request = waitFor { shadowOf(form).nextStartedActivity }
        val picker = Robolectric.buildActivity(GeoCoordinateActivity::class.java, request).setup().get()
        var map: GoogleMap? = null
        (picker.supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        // The map counts as ready once its camera target is 24.6936, 46.6853.
        waitFor { map?.cameraPosition?.takeIf { it.target == LatLng(24.6936, 46.6853) } }

        // A tap on the map is answered by AnsweringGeocoder, and its address line appears in the
        // bottom sheet.
        map!!.click(LatLng(24.7, 46.68))
        val bottomSheet = picker.findViewById<View>(R.id.bottomSheet)
        waitFor { texts(bottomSheet).takeIf { it.contains("King Fahd Rd, Riyadh") && bottomSheet.isShown } }

        val search = picker.findViewById<EditText>(R.id.searchEditText)
        // The search field is focused before the query is typed. The results are read from the
        // RecyclerView of the fragment in searchContainer.
        search.requestFocus()
        search.setText("mall")
        val results = picker.supportFragmentManager.findFragmentById(R.id.searchContainer)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The results list is laid out on every poll so that its first view holder exists.
        // Clicking the mall result moves the camera to that place and fills the sheet with its
        // address.
        waitFor { results.layOut(); results.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { texts(it).contains("Riyadh Park Mall") } }
            .performClick()
        waitFor { map!!.cameraPosition.takeIf { it.target == LatLng(24.7556, 46.6293) } }
        waitFor { texts(bottomSheet).takeIf { it == listOf("Riyadh, 12486, Saudi Arabia", "Northern Ring Rd, Al Izdihar, Riyadh 12486, Saudi Arabia",
            picker.getString(R.string.geo_coordinate_confirm)) } }
        // The confirm button is awaited until it is enabled, and only then clicked.
        waitFor { picker.findViewById<View>(R.id.confirmButton).takeIf { it.isEnabled } }.performClick()

        waitFor { picker.takeIf { it.isFinishing } }
        // The picker was built apart from the form, so its result code and intent are handed to
        // the form against the request that started it.
        shadowOf(form).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shows(R.string.create_order_hint_customer_location_geo_coordinate,
            "Riyadh, 12486, Saudi Arabia\nNorthern Ring Rd, Al Izdihar, Riyadh 12486, Saudi Arabia")
    }

    /**
     * The view is measured and laid out at exactly 1080 by 20,000 pixels, so a RecyclerView with
     * no window still binds a holder for each row that fits. findViewHolderForAdapterPosition
     * needs those holders.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20_000)
    }

    /** The view of the form's first row whose model [matches], once the form shows one. */
    private fun row(matches: (CreateOrderItemUiModel) -> Boolean): View = waitFor {
        // Layout is redone on every poll because rows appear and change while the form updates.
        val recyclerView = form.findViewById<RecyclerView>(R.id.recyclerView).apply { layOut() }
        @Suppress("UNCHECKED_CAST")
        val items = (recyclerView.adapter as ListAdapter<CreateOrderItemUiModel, *>).currentList
        // No match, or a position with no bound holder, gives null, and waitFor then polls again.
        items.indexOfFirst(matches).takeIf { it >= 0 }?.let { recyclerView.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun nameField(): EditText = row { it is CreateOrderNameItemUiModel }.findViewById(R.id.editText)

    /**
     * Picker rows are told apart by hintResId, the same id that shows and filled use to name a
     * field.
     */
    private fun picker(hint: Int): EditText =
        row { it is PickerItemUiModel && it.hintResId == hint }.findViewById(R.id.editText)

    private fun shows(hint: Int, text: String) = waitFor { picker(hint).takeIf { it.text.toString() == text } }

    /**
     * Gives the preparation text and then the promise text as shown, for example "10 minutes" and
     * "25 minutes".
     */
    private fun estimation() = row { it is CreateOrderEstimationItemUiModel }.let { row ->
        listOf(R.id.preparationEditText, R.id.promiseEditText).map { row.findViewById<EditText>(it).text.toString() }
    }

    /** Types [text] into the row's field; the field hands it on through the main looper. */
    private fun type(view: View, text: String) {
        (view as? EditText ?: view.findViewById(R.id.editText)).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens a dialog with [opener], chooses its row at [position] (if any) and gives the texts of its rows. */
    private fun choose(opener: View, position: Int?): List<List<String>> {
        // The dialog from before the click is kept, so that the wait below only takes a newer one
        // and not a dialog left over from earlier.
        val before = ShadowDialog.getLatestDialog()
        opener.performClick()
        // A dialog whose list has no rows yet is not taken.
        val list = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== before }?.listView?.takeIf { it.adapter.count > 0 } }
        // Each row view is made from the adapter and flattened through texts, so a row gives its
        // visible, non-empty texts in view order.
        val rows = (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
        // With a null position, the latest dialog is dismissed without any choice being made.
        if (position != null) list.performItemClick(null, position, 0) else ShadowDialog.getLatestDialog().dismiss()
        return rows
    }

    /**
     * Walks the tree depth first and skips any child below the given view that is not VISIBLE; the
     * given view itself is not checked. Empty strings are dropped, so a title with an empty
     * subtitle gives a single item.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.flatMap { texts(it) }
        else -> emptyList()
    }.filter { it.isNotEmpty() }

    /** Waits until the form shows the brand, branch and times that the chosen location brings. */
    private fun filled() = waitFor {
        (listOf(R.string.create_order_hint_brand, R.string.create_order_hint_branch).map { picker(it).text.toString() } + estimation())
            .takeIf { texts -> texts.none { it.isEmpty() } }
    }

    private fun confirmShows(message: Int) {
        // Passes once any visible text under coordinatorLayout equals the message string.
        form.findViewById<View>(R.id.confirmButton).performClick()
        // a collection while the last message slides out must not lose this one
        Handler(Looper.getMainLooper()).post { System.gc() }
        waitFor { texts(form.findViewById(R.id.coordinatorLayout)).takeIf { it.contains(form.getString(message)) } }
    }

    /** Types the order number (unless given already) and price, confirms, and gives the order pushed under the branch. */
    private fun confirm(number: String?, price: String): Map<String, Any?> {
        // filled runs first, so the location's defaults are in place before the number and price
        // are typed.
        filled()
        val info = row { it is CreateOrderInfoItemUiModel }
        number?.let { type(info.findViewById(R.id.numberEditText), it) }
        type(info.findViewById(R.id.totalEditText), price)
        form.findViewById<View>(R.id.confirmButton).performClick()
        // The wait for the form to finish comes before the orders are read.
        waitFor { form.takeIf { it.isFinishing } }
        // Keys that start with order- are left out, so only a newly pushed order counts. With
        // none, or with two, singleOrNull gives null and waitFor keeps polling.
        return waitFor { orders()?.filterKeys { !it.startsWith("order-") }?.values?.singleOrNull() }
    }

    /**
     * The cast takes each child under the branch node as an order map, or the whole node as null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun orders() = AppHost.valueAt("orders/branch-olaya") as Map<String, Map<String, Any?>>?
}
