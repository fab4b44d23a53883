package com.rensatra.core.manager.data.source

import android.app.Application
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.rensatra.core.manager.data.model.ActiveOrder
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.data.model.AuthStateSignedOut
import com.rensatra.core.manager.data.model.Branch
import com.rensatra.core.manager.data.model.Brand
import com.rensatra.core.manager.data.model.InquiryNewMapCodeLocation
import com.rensatra.core.manager.data.model.InquiryOrder
import com.rensatra.core.manager.data.model.OrderStatus
import com.rensatra.core.manager.data.model.PaymentMethod
import com.rensatra.core.manager.data.model.ResourceStatus
import com.rensatra.core.manager.data.source.catalyst.CacheFactory
import com.rensatra.core.manager.data.source.catalyst.CacheManagerFactory
import com.rensatra.core.manager.data.source.firebase.DeliveryPaths
import com.rensatra.core.manager.data.source.firebase.FirebaseAuthSource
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
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    /** Built from the same factories, in the same order, as the app component does. */
    private fun buildRepository(): AuthRepository {
        val module = AppModule()
        val app = Provider { application }
        val paths = Provider<DeliveryPaths> { object : DeliveryPaths() { override fun basePath() = "brg" } }
        return DataSourceFactoryFactory.create(
            app,
            ApplicationSourceFactory.create(app),
            OsLocationFactory.create(app),
            OsSourceFactory.create(app),
            CacheManagerFactory.create(
                ProvideCatalystSourceFactory.create(module), CacheFactory.create(), ProvideAppDataFactory.create(module)
            ),
            FirebaseSourceFactory.create(),
            FirebaseDatabaseFactory.create(ProvideFirebaseDatabaseFactory.create(module), paths),
            PlacesSourceFactory.create(app)
        ).get()
    }

    /** Runs the main looper (where the Firebase stand-ins call back) until [count] values arrived. */
    private fun <T> awaitValues(flowable: Flowable<T>, count: Int): List<T> {
        val subscriber = flowable.test()
        val deadline = System.currentTimeMillis() + 10_000
        while ((subscriber.valueCount() < count || count == 0 && subscriber.completions() == 0L) &&
            subscriber.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        subscriber.assertNoErrors()
        return subscriber.values()
    }

    private val root = FirebaseDatabase.getInstance().reference

    /** Stores the tokens and signs the manager in to Firebase, as sign-in does after the Catalyst login. */
    private fun signIn(managerId: String) {
        val preferences = TokenPreferences(application)
        preferences.saveAccessToken("access-1").andThen(preferences.saveRefreshToken("refresh-1")).blockingAwait()
        FirebaseAuthSource().signInWithCustomToken(managerId).subscribe()
    }

    private fun <T> awaitValue(flowable: Flowable<T>): T = awaitValues(flowable.take(1), 1).single()

    private fun awaitSignedIn(repository: AuthRepository) {
        awaitValue(repository.getAuthState().filter { it.data != null && it.data !is AuthStateSignedOut })
    }

    @Test
    fun signedInManagerSeesTheActiveOrdersOfItsBranches() {
        root.child("managers/manager-1/branchIds").setValue(listOf("branch-1"))
        root.child("orders/branch-1").push().setValue(mapOf(
            "orderNumber" to "1001", "customerName" to "Sara", "customPrice" to 54.5, "deliveryCharge" to 10.0,
            "timeOfOrder" to 1_700_000_000_000L, "promiseTime" to 45, "status" to 1
        ))
        root.child("orders/branch-1").push().setValue(mapOf(
            "orderNumber" to "1002", "customerName" to "Omar", "customPrice" to 30,
            "timeOfOrder" to 1_700_000_060_000L, "promiseTime" to 30, "status" to 0, "outOfZone" to true
        ))
        root.child("orders/branch-2").push().setValue(mapOf(
            "orderNumber" to "2001", "customerName" to "Huda", "customPrice" to 12.0,
            "timeOfOrder" to 1_700_000_000_000L, "promiseTime" to 20, "status" to 0
        ))

        val repository = buildRepository()
        signIn("manager-1")

        val orders = awaitValues(
            repository.getUserUid().take(2).concatMapSingle { path -> repository.observeOrders(path).firstOrError() },
            2
        )

        assertEquals(
            listOf(
                ActiveOrder("1001", "Sara", 54.5, 10.0, 1_700_000_000_000L, 45, false),
                ActiveOrder("1002", "Omar", 30.0, null, 1_700_000_060_000L, 30, true)
            ),
            orders
        )
    }

    @Test
    fun submittedOrderIsListedAndCanBeMarkedReady() {
        root.child("managers/manager-2/branchIds").setValue(listOf("branch-5"))
        val repository = buildRepository()
        signIn("manager-2")
        val inquiry = InquiryOrder(
            "0551234567", "Sara", false, InquiryNewMapCodeLocation("Home", 24.7, 46.6), "brand-1", "branch-5",
            "3001", 20.0, PaymentMethod.CARD, 15, 40
        )

        awaitSignedIn(repository)
        awaitValues(repository.submitInquiry(inquiry).toFlowable<Unit>(), 0)
        val path = awaitValue(repository.getUserUid())
        val order = awaitValue(repository.observeOrders(path))
        assertEquals(listOf("3001", "Sara", 20.0, null, 40L), order.run { listOf(orderNumber, customerName, total, deliveryCharge, promiseTime) })
        assertEquals(OrderStatus.SENDING, awaitValue(repository.observeAccount(path)))

        repository.setActiveOrderStatus(path, OrderStatus.READY_FOR_DELIVERY).blockingAwait()
        assertEquals(OrderStatus.READY_FOR_DELIVERY, awaitValue(repository.observeAccount(path)))
    }

    @Test
    fun brandsListTheManagersBranchesByName() {
        root.child("managers/manager-3/branchIds").setValue(listOf("branch-6", "branch-7"))
        root.child("branches/branch-6").setValue(mapOf("englishName" to "Olaya", "arabicName" to "العليا", "brandId" to "brand-2", "latitude" to 24.69, "longitude" to 46.68))
        root.child("branches/branch-7").setValue(mapOf("englishName" to "Malaz", "arabicName" to "الملز", "brandId" to "brand-2", "latitude" to 24.66, "longitude" to 46.73))
        root.child("brands/brand-2").setValue(mapOf("englishName" to "Burger House", "arabicName" to "بيت البرجر"))
        val repository = buildRepository()
        signIn("manager-3")
        awaitSignedIn(repository)

        val brands = awaitValue(repository.getBrands().toFlowable())

        assertEquals(
            listOf(Brand("brand-2", "Burger House", listOf(
                Branch("branch-7", "Malaz", "brand-2", 24.66, 46.73),
                Branch("branch-6", "Olaya", "brand-2", 24.69, 46.68)
            ))),
            brands
        )
    }

    @Test
    fun placeSearchNearTheBranchResolvesToAnAddress() {
        val repository = buildRepository()
        awaitValue(repository.getPlacesStateFlowable().filter { it.status == ResourceStatus.SUCCESS })

        val predictions = awaitValue(repository.searchPlaces(24.7114, 46.6744, "mall").toFlowable())
        val address = awaitValue(repository.getPlaceDetails(predictions.single().placeId).toFlowable())

        assertEquals(
            Address("Northern Ring Rd, Al Izdihar, Riyadh 12486, Saudi Arabia", 24.7556, 46.6293, "12486", "Saudi Arabia", "Riyadh"),
            address
        )
    }

    @Test
    fun signOutClearsTheStoredTokens() {
        val repository = buildRepository()
        signIn("manager-4")
        awaitSignedIn(repository)

        awaitValues(repository.signOut().toFlowable<Unit>(), 0)

        assertNull(awaitValue(TokenPreferences(application).observeAccessToken()).data)
    }
}
