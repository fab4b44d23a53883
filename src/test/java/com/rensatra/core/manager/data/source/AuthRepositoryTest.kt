package com.rensatra.core.manager.data.source

import android.app.Application
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.rensatra.core.manager.data.model.ActiveOrder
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
        while (subscriber.valueCount() < count && subscriber.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        subscriber.assertNoErrors()
        return subscriber.values()
    }

    @Test
    fun signedInManagerSeesTheActiveOrdersOfItsBranches() {
        val root = FirebaseDatabase.getInstance().reference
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
        val preferences = TokenPreferences(application)
        preferences.saveAccessToken("access-1").andThen(preferences.saveRefreshToken("refresh-1")).blockingAwait()
        FirebaseAuthSource().signInWithCustomToken("manager-1").subscribe()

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
}
