/*
 * Builds DataRepository from the same Dagger factories and modules the app component uses. It then
 * checks sign-in, token refresh, archived and active orders, status writes and locale-dependent
 * names against a CatalystServer and a Firebase tree written in setUp. Each repository call
 * becomes a TestObserver, which is settled by running the main looper, since the callbacks arrive
 * there. AnsweringGeocoder is also used as a shadow by CreateOrderJobsTest.
 */
package com.rensatra.core.manager.data.source

import android.app.Application
import android.location.Geocoder
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.Credentials
import com.rensatra.core.manager.data.model.OrderStatus
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.catalyst.AuthSchemeFactory
import com.rensatra.core.manager.data.source.catalyst.CatalystRemoteDataSourceFactory
import com.rensatra.core.manager.data.source.catalyst.exception.ParseJsonArchivedOrderException
import com.rensatra.brg.manager.di.module.BrgModule
import com.rensatra.brg.manager.di.module.ProvideDeliveryPathsFactory
import com.rensatra.core.manager.data.source.firebase.FirebaseSourceFactory
import com.rensatra.core.manager.data.source.firebase.FirebaseAuthSourceFactory
import com.rensatra.core.manager.data.source.os.OsLocaleSourceFactory
import com.rensatra.core.manager.data.source.os.TokenPreferencesFactory
import com.rensatra.core.manager.data.source.os.GeocoderDataSourceFactory
import com.rensatra.core.manager.data.source.os.TokenPreferences
import com.rensatra.core.manager.data.source.places.PlacesDataSourceFactory
import com.rensatra.core.manager.di.AppModule
import com.rensatra.core.manager.di.ProvideApiServiceFactory
import com.rensatra.core.manager.di.ProvideFirebaseDatabaseFactory
import com.rensatra.core.manager.di.ProvideSchedulersFactory
import com.rensatra.stubs.catalyst.CatalystServer
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.location.Address as OsAddress

/** The data jobs through DataRepository, wired as DaggerAppComponent wires it, against the stand-ins on this machine. */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    private val olaya = Credentials("0500000001", "olaya-2024")
    private val database = FirebaseDatabase.getInstance()
    private val server = CatalystServer()
    private lateinit var application: Application
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        // The server address is set before the repository is built below.
        System.setProperty("catalyst.base.url", server.start())
        FirebaseAuth.getInstance().signOut()
        // The tree holds one manager with one branch and one neighbourhood, that branch's brand,
        // and the country, city, municipality and neighbourhood that the neighbourhood ids point
        // to, with names in two languages. It also holds one order.
        database.reference.setValue(mapOf(
            "managers" to mapOf("manager-olaya" to mapOf(
                "branchIds" to listOf("branch-olaya"),
                "neighborhoods" to mapOf("nb-olaya" to mapOf("countryId" to "sa", "cityId" to "ruh", "municipalityId" to "north",
                    "deliveryCharge" to 12.5, "promiseTime" to 30, "branchId" to "branch-olaya")))),
            "branches" to mapOf("branch-olaya" to mapOf("arabicName" to "فرع العليا", "englishName" to "Olaya branch",
                "brandId" to "brand-burger", "latitude" to 24.69, "longitude" to 46.68)),
            "brands" to mapOf("brand-burger" to mapOf("arabicName" to "بيت البرجر", "englishName" to "Burger House")),
            "countries" to mapOf("sa" to mapOf("arabicName" to "السعودية", "englishName" to "Saudi Arabia",
                "cities" to mapOf("ruh" to mapOf("arabicName" to "الرياض", "englishName" to "Riyadh",
                    "municipalities" to mapOf("north" to mapOf("arabicName" to "الشمال", "englishName" to "North",
                        "neighborhoods" to mapOf("nb-olaya" to mapOf("arabicName" to "العليا", "englishName" to "Al Olaya",
                            "lat" to 24.69, "lng" to 46.68)))))))),
            "orders" to mapOf("branch-olaya" to mapOf("order-1" to mapOf("orderNumber" to "1001", "customerName" to "Sara",
                "customPrice" to 50, "timeOfOrder" to 1717228800000, "promiseTime" to 30, "status" to 1)))))
        application = RuntimeEnvironment.getApplication()
        // as DaggerAppComponent.initialize builds dataRepositoryProvider
        val module = AppModule()
        val applicationProvider = InstanceFactory.create(application)
        // Each provider is wrapped in DoubleCheck, so each source is created once and shared by
        // every place in this repository that asks for it.
        repository = DataRepositoryFactory.create(
            applicationProvider,
            DoubleCheck.provider(OsLocaleSourceFactory.create(applicationProvider)),
            DoubleCheck.provider(TokenPreferencesFactory.create(applicationProvider)),
            DoubleCheck.provider(GeocoderDataSourceFactory.create(applicationProvider)),
            DoubleCheck.provider(CatalystRemoteDataSourceFactory.create(
                DoubleCheck.provider(ProvideApiServiceFactory.create(module)),
                DoubleCheck.provider(AuthSchemeFactory.create()),
                DoubleCheck.provider(ProvideSchedulersFactory.create(module)))),
            DoubleCheck.provider(FirebaseAuthSourceFactory.create()),
            DoubleCheck.provider(FirebaseSourceFactory.create(
                DoubleCheck.provider(ProvideFirebaseDatabaseFactory.create(module)),
                DoubleCheck.provider(ProvideDeliveryPathsFactory.create(BrgModule())))),
            DoubleCheck.provider(PlacesDataSourceFactory.create(applicationProvider))).get()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun staleAccessTokenIsRefreshedOnceAndTheCallRetried() {
        // After the token is made stale, the archived-orders call still returns 3 orders, and the
        // signed-in state now holds a token other than the stale one.
        repository.signIn(olaya).await()
        makeAccessTokenStale()
        repository.getArchivedOrders(null).await().assertValue { it.size == 3 }
        val refreshed = (state() as AuthStateSignedIn).accessToken
        assertNotEquals("stale", refreshed)

        // A second round, this time through getCustomer, must end with yet another token.
        makeAccessTokenStale()
        repository.getCustomer("0551234567").await().assertValue { it.name == "Sara Alqahtani" }
        assertNotEquals(refreshed, (state() as AuthStateSignedIn).accessToken)
    }

    @Test
    fun archivedOrderNeitherDeliveredNorCancelledFailsThePage() {
        // This manager's archive holds an order that is neither delivered nor cancelled, and the
        // whole page fails with ParseJsonArchivedOrderException.
        repository.signIn(Credentials("0500000002", "malaz-2024")).await()
        repository.getArchivedOrders(null).await().assertError(ParseJsonArchivedOrderException)
    }

    @Test
    fun signedInManagerSeesTheActiveOrdersOfItsBranches() {
        database.getReference("orders/branch-olaya/order-2").setValue(mapOf("orderNumber" to "1002", "customerName" to "Omar",
            "customPrice" to 30.5, "deliveryCharge" to 10.0, "timeOfOrder" to 1717228860000, "promiseTime" to 45,
            "status" to 0, "outOfZone" to true))
        database.getReference("orders/branch-malaz/order-9").setValue(mapOf("orderNumber" to "2001", "customerName" to "Huda",
            "customPrice" to 12, "timeOfOrder" to 1717228800000, "promiseTime" to 20, "status" to 0))
        repository.signIn(olaya).await()

        // The two paths read both lead to branch-olaya orders. The branch-malaz order written
        // above is not expected among them.
        val orders = repository.observeOrderPaths().take(2).concatMapSingle { path -> repository.observeActiveOrder(path).firstOrError() }
            .toList().await().values().single()

        // order-1 has no deliveryCharge and comes out with null. Its customPrice, written as the
        // integer 50, comes out as 50.0, and its outOfZone comes out false.
        assertEquals(listOf(
            ActiveOrder("1001", "Sara", 50.0, null, 1717228800000, 30, false),
            ActiveOrder("1002", "Omar", 30.5, 10.0, 1717228860000, 45, true)), orders)
    }

    @Test
    fun activeOrderStatusOtherThanReadyOrCancelledIsRefused() {
        repository.signIn(olaya).await()
        val orderPath = repository.observeOrderPaths().firstOrError().await().values().single()
        // DONE is refused with a RuntimeException.
        repository.setActiveOrderStatus(orderPath, OrderStatus.DONE).await().assertError(RuntimeException::class.java)
    }

    @Test
    fun brandsAndNeighborhoodsAreNamedByTheLocale() {
        repository.signIn(olaya).await()
        assertEquals("Burger House" to listOf("Olaya branch"), brandNames())
        assertEquals(listOf("Al Olaya, North, Riyadh, Saudi Arabia"), neighborhoodNames())

        // Switching the qualifiers to ar and calling refresh gives the Arabic names from the same
        // records.
        RuntimeEnvironment.setQualifiers("ar")
        repository.refresh()
        assertEquals("بيت البرجر" to listOf("فرع العليا"), brandNames())
        assertEquals(listOf("العليا, الشمال, الرياض, السعودية"), neighborhoodNames())
    }

    /** Robolectric's ShadowGeocoder answers per Geocoder instance; the app makes a Geocoder for each call. */
    @Implements(Geocoder::class)
    class AnsweringGeocoder {
        /**
         * Returns one English address at the requested latitude and longitude, with the same
         * address line, postal code, country and locality every time. maxResults is not used.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<OsAddress> =
            listOf(OsAddress(Locale.ENGLISH).apply {
                setAddressLine(0, "King Fahd Rd, Riyadh"); this.latitude = latitude; this.longitude = longitude
                postalCode = "12214"; countryName = "Saudi Arabia"; locality = "Riyadh"
            })
    }

    /**
     * Expects one emission holding exactly one brand; single throws otherwise.
     */
    private fun brandNames() = repository.getBrands().await().values().single().single().let { brand ->
        brand.name to brand.branches.map { it.name }
    }

    /**
     * LOADING and error emissions are skipped. The first success gives the list, and each entry is
     * joined as name, municipality, city and country.
     */
    private fun neighborhoodNames() = repository.neighborhoods().filter { it.status == ResourceStatus.SUCCESS }
        .firstOrError().await().values().single().data!!
        .map { listOf(it.name, it.municipalityName, it.cityName, it.countryName).joinToString(", ") }

    /**
     * Skips LOADING emissions, so the state read is the settled one.
     */
    private fun state(): AuthState? = repository.getAuthState().filter { it.status != ResourceStatus.LOADING }
        .firstOrError().await().values().single().data

    /** An access token the stand-in does not know, as after its expiry. */
    private fun makeAccessTokenStale() {
        TokenPreferences(application).saveAccessToken("stale").blockingAwait()
        // Waits until the repository's auth state holds the stale token, so the next call goes out
        // with it.
        repository.getAuthState().filter { (it.data as? AuthStateSignedIn)?.accessToken == "stale" }.firstOrError().await()
    }

    /**
     * The observer is returned once it has ended or the 10 second limit has passed, ready for the
     * assertions.
     */
    private fun <T> Single<T>.await(): TestObserver<T> = test().also { settle(it) }

    private fun Completable.await(): TestObserver<Void> = test().also { settle(it) }

    /** Runs the main looper (where the Firebase, Auth and Tasks stand-ins call back) until the call ends. */
    private fun settle(observer: TestObserver<*>) {
        val deadline = System.currentTimeMillis() + 10_000
        // Waits 5 ms on the observer and then runs the looper, until the observer ends or 10
        // seconds pass. On a timeout the loop just stops and the assertions run on whatever has
        // arrived.
        while (!observer.awaitTerminalEvent(5, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle runs any callbacks posted while the last wait was ending.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
