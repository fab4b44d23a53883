package com.rensatra.core.manager.data.source

import com.rensatra.brg.manager.AppHost
import android.app.Application
import android.location.Geocoder
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.ArchivedOrder.OrderStatus.CANCELLED
import com.rensatra.core.manager.data.model.ArchivedOrder.OrderStatus.DELIVERED
import com.rensatra.core.manager.data.model.AuthState
import com.rensatra.core.manager.data.model.AuthStateSignedIn
import com.rensatra.core.manager.data.model.AuthStateSignedOut
import com.rensatra.core.manager.data.model.Coordinate
import com.rensatra.core.manager.data.model.Credentials
import com.rensatra.core.manager.data.model.CustomerLocation
import com.rensatra.core.manager.data.model.InquiryExistingLocation
import com.rensatra.core.manager.data.model.InquiryOrder
import com.rensatra.core.manager.data.model.OrderStatus
import com.rensatra.core.manager.data.model.PaymentMethod
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.catalyst.CacheFactory
import com.rensatra.core.manager.data.source.catalyst.CacheManagerFactory
import com.rensatra.core.manager.data.source.catalyst.exception.CustomerNotFoundException
import com.rensatra.core.manager.data.source.catalyst.exception.NotAuthorizedException
import com.rensatra.core.manager.data.source.catalyst.exception.ParseJsonArchivedOrderException
import com.rensatra.brg.manager.di.module.BrgModule
import com.rensatra.brg.manager.di.module.FireBaseGeoFactory
import com.rensatra.core.manager.data.source.firebase.FirebaseDatabaseFactory
import com.rensatra.core.manager.data.source.firebase.FirebaseSourceFactory
import com.rensatra.core.manager.data.source.os.ApplicationSourceFactory
import com.rensatra.core.manager.data.source.os.OsLocationFactory
import com.rensatra.core.manager.data.source.os.OsSourceFactory
import com.rensatra.core.manager.data.source.os.TokenPreferences
import com.rensatra.core.manager.data.source.places.PlacesSourceFactory
import com.rensatra.core.manager.di.AppModule
import com.rensatra.core.manager.di.ProvideAppDataFactory
import com.rensatra.core.manager.di.ProvideCatalystSourceFactory
import com.rensatra.core.manager.di.ProvideFirebaseDatabaseFactory
import com.rensatra.stubs.catalyst.CatalystServer
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.location.Address as OsAddress

/** The data jobs through AuthRepository, wired as DaggerAppComponent wires it, against the stand-ins on this machine. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    private val olaya = Credentials("0500000001", "olaya-2024")
    private val database = FirebaseDatabase.getInstance()
    private val server = CatalystServer()
    private lateinit var application: Application
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        System.setProperty("catalyst.base.url", server.start())
        FirebaseAuth.getInstance().signOut()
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
        repository = DataSourceFactoryFactory.create(
            applicationProvider,
            DoubleCheck.provider(ApplicationSourceFactory.create(applicationProvider)),
            DoubleCheck.provider(OsLocationFactory.create(applicationProvider)),
            DoubleCheck.provider(OsSourceFactory.create(applicationProvider)),
            DoubleCheck.provider(CacheManagerFactory.create(
                DoubleCheck.provider(ProvideCatalystSourceFactory.create(module)),
                DoubleCheck.provider(CacheFactory.create()),
                DoubleCheck.provider(ProvideAppDataFactory.create(module)))),
            DoubleCheck.provider(FirebaseSourceFactory.create()),
            DoubleCheck.provider(FirebaseDatabaseFactory.create(
                DoubleCheck.provider(ProvideFirebaseDatabaseFactory.create(module)),
                DoubleCheck.provider(FireBaseGeoFactory.create(BrgModule())))),
            DoubleCheck.provider(PlacesSourceFactory.create(applicationProvider))).get()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun signInSavesTheTokensAndSignOutClearsThem() {
        repository.signIn(olaya).await().assertComplete()
        val signedIn = state() as AuthStateSignedIn
        assertEquals("manager-olaya", signedIn.userUid)
        val tokens = TokenPreferences(application)
        assertEquals(signedIn.accessToken, tokens.observeAccessToken().blockingFirst().data)
        assertEquals(signedIn.refreshToken, tokens.observeRefreshToken().blockingFirst().data)

        repository.signOut().await().assertComplete()
        assertEquals(AuthStateSignedOut, state())
        assertNull(tokens.observeAccessToken().blockingFirst().data)
        assertNull(tokens.observeRefreshToken().blockingFirst().data)
    }

    @Test
    fun wrongPasswordIsNotAuthorized() {
        repository.signIn(olaya.copy(password = "olaya-2025")).await().assertError(NotAuthorizedException)
        assertEquals(AuthStateSignedOut, state())
    }

    @Test
    fun staleAccessTokenIsRefreshedOnceAndTheCallRetried() {
        repository.signIn(olaya).await()
        makeAccessTokenStale()
        repository.getBranches(null).await().assertValue { it.size == 3 }
        val refreshed = (state() as AuthStateSignedIn).accessToken
        assertNotEquals("stale", refreshed)

        makeAccessTokenStale()
        repository.getCustomer("0551234567").await().assertValue { it.name == "Sara Alqahtani" }
        assertNotEquals(refreshed, (state() as AuthStateSignedIn).accessToken)
    }

    @Test
    fun customerIsLookedUpByPhoneForTheManagersBranches() {
        repository.signIn(olaya).await()
        repository.getCustomer("0551234567").await().assertValue { customer ->
            customer.name == "Sara Alqahtani" && customer.locations == listOf(
                CustomerLocation("opti-1001", "Home", "King Fahd Rd, Al Olaya, Riyadh", "branch-olaya", 12.0, 1800000),
                CustomerLocation("opti-1002", "Work", null, "branch-olaya", 10.0, 1500000))
        }
        repository.getCustomer("0550000000").await().assertError(CustomerNotFoundException)
    }

    @Test
    fun archivedOrdersArePagedByArchiveTime() {
        repository.signIn(olaya).await()
        val first = repository.getBranches(null).await().values().single()
        assertEquals(listOf("A-1005", "A-1004", "A-1003"), first.map { it.orderNumber })
        assertEquals(listOf(CANCELLED, DELIVERED, DELIVERED), first.map { it.status })
        val second = repository.getBranches(first.last().archiveTime).await().values().single()
        assertEquals(listOf("A-1002", "A-1001"), second.map { it.orderNumber })
    }

    @Test
    fun archivedOrderNeitherDeliveredNorCancelledFailsThePage() {
        repository.signIn(Credentials("0500000002", "malaz-2024")).await()
        repository.getBranches(null).await().assertError(ParseJsonArchivedOrderException)
    }

    @Test
    fun signedInManagerSeesTheActiveOrdersOfItsBranches() {
        database.getReference("orders/branch-olaya/order-2").setValue(mapOf("orderNumber" to "1002", "customerName" to "Omar",
            "customPrice" to 30.5, "deliveryCharge" to 10.0, "timeOfOrder" to 1717228860000, "promiseTime" to 45,
            "status" to 0, "outOfZone" to true))
        database.getReference("orders/branch-malaz/order-9").setValue(mapOf("orderNumber" to "2001", "customerName" to "Huda",
            "customPrice" to 12, "timeOfOrder" to 1717228800000, "promiseTime" to 20, "status" to 0))
        repository.signIn(olaya).await()

        val orders = repository.getUserUid().take(2).concatMapSingle { path -> repository.observeOrders(path).firstOrError() }
            .toList().await().values().single()

        assertEquals(listOf(
            ActiveOrder("1001", "Sara", 50.0, null, 1717228800000, 30, false),
            ActiveOrder("1002", "Omar", 30.5, 10.0, 1717228860000, 45, true)), orders)
    }

    @Test
    fun activeOrderStatusIsWrittenAsReadyOrCancelled() {
        repository.signIn(olaya).await()
        val orderPath = repository.getUserUid().firstOrError().await().values().single()
        repository.setActiveOrderStatus(orderPath, OrderStatus.READY_FOR_DELIVERY).await().assertComplete()
        assertEquals(2L, AppHost.valueAt("orders/branch-olaya/order-1/status"))
        repository.setActiveOrderStatus(orderPath, OrderStatus.CANCELLED).await().assertComplete()
        assertEquals(5L, AppHost.valueAt("orders/branch-olaya/order-1/status"))
        repository.setActiveOrderStatus(orderPath, OrderStatus.DONE).await().assertError(RuntimeException::class.java)
    }

    @Test
    fun inquiryIsPushedUnderTheBranchOrders() {
        repository.signIn(olaya).await()
        val inquiry = InquiryOrder("0551234567", "Sara Alqahtani", true, InquiryExistingLocation("opti-1001", 12.0),
            "brand-burger", "branch-olaya", "1002", 64.5, PaymentMethod.CARD, 15, 30)
        repository.submitInquiry(inquiry).await().assertComplete()
        @Suppress("UNCHECKED_CAST")
        val orders = AppHost.valueAt("orders/branch-olaya") as Map<String, Map<String, Any?>>
        val pushed = orders.filterKeys { it != "order-1" }.values.single()
        assertTrue(pushed["timeOfOrder"] is Long)
        assertEquals(mapOf("phoneNumber" to "0551234567", "customerName" to "Sara Alqahtani",
            "externalLocationID" to "opti-1001", "deliveryCharge" to 12L, "orderNumber" to "1002", "customPrice" to 64.5,
            "paymentMethod" to 2L, "preparationTime" to 15L, "promiseTime" to 30L, "language" to "english", "status" to 0L,
            "service" to "brg"), pushed - "timeOfOrder")
    }

    @Test
    fun brandsAndNeighborhoodsAreNamedByTheLocale() {
        repository.signIn(olaya).await()
        assertEquals("Burger House" to listOf("Olaya branch"), brandNames())
        assertEquals(listOf("Al Olaya, North, Riyadh, Saudi Arabia"), neighborhoodNames())

        RuntimeEnvironment.setQualifiers("ar")
        repository.refresh()
        assertEquals("بيت البرجر" to listOf("فرع العليا"), brandNames())
        assertEquals(listOf("العليا, الشمال, الرياض, السعودية"), neighborhoodNames())
    }

    /** Robolectric's ShadowGeocoder answers per Geocoder instance; the app makes a Geocoder for each call. */
    @Implements(Geocoder::class)
    class AnsweringGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<OsAddress> =
            listOf(OsAddress(Locale.ENGLISH).apply {
                setAddressLine(0, "King Fahd Rd, Riyadh"); this.latitude = latitude; this.longitude = longitude
                postalCode = "12214"; countryName = "Saudi Arabia"; locality = "Riyadh"
            })
    }

    @Test
    @Config(shadows = [AnsweringGeocoder::class])
    fun addressesComeFromTheGeocoderAndPlaces() {
        repository.reverseGeocode(Coordinate(24.7114, 46.6744)).await()
            .assertValue(Address("King Fahd Rd, Riyadh", 24.7114, 46.6744, "12214", "Saudi Arabia", "Riyadh"))

        repository.getPlacesStateFlowable().filter { it.status == ResourceStatus.SUCCESS }.firstOrError().await()
        val predictions = repository.searchPlaces(24.7114, 46.6744, "mall").await().values().single()
        assertEquals(listOf("place-riyadh-park"), predictions.map { it.placeId })
        repository.getPlaceDetails("place-riyadh-park").await().assertValue(Address(
            "Northern Ring Rd, Al Izdihar, Riyadh 12486, Saudi Arabia", 24.7556, 46.6293, "12486", "Saudi Arabia", "Riyadh"))
    }

    private fun brandNames() = repository.getBrands().await().values().single().single().let { brand ->
        brand.name to brand.branches.map { it.name }
    }

    private fun neighborhoodNames() = repository.neighborhoods().filter { it.status == ResourceStatus.SUCCESS }
        .firstOrError().await().values().single().data!!
        .map { listOf(it.name, it.municipalityName, it.cityName, it.countryName).joinToString(", ") }

    private fun state(): AuthState? = repository.getAuthState().filter { it.status != ResourceStatus.LOADING }
        .firstOrError().await().values().single().data

    /** An access token the stand-in does not know, as after its expiry. */
    private fun makeAccessTokenStale() {
        TokenPreferences(application).saveAccessToken("stale").blockingAwait()
        repository.getAuthState().filter { (it.data as? AuthStateSignedIn)?.accessToken == "stale" }.firstOrError().await()
    }

    private fun <T> Single<T>.await(): TestObserver<T> = test().also { settle(it) }

    private fun Completable.await(): TestObserver<Void> = test().also { settle(it) }

    /** Runs the main looper (where the Firebase, Auth and Tasks stand-ins call back) until the call ends. */
    private fun settle(observer: TestObserver<*>) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!observer.awaitTerminalEvent(5, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
