/*
 * Builds the app's shared services: a Retrofit CatalystApi over OkHttp with an extended TLS spec,
 * a Firebase database with disk persistence, and RxJava schedulers.
 */
package com.rensatra.core.manager.di

import com.rensatra.core.manager.data.source.catalyst.CatalystApi
import com.rensatra.core.manager.scheduler.SchedulerProvider
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

class AppModule {

    fun provideApiService(): CatalystApi {
        // Base spec's cipher suites plus two additional ones
        val cipherSuites = ArrayList<CipherSuite>()
        // The !! throws before any client is built if MODERN_TLS reports no explicit suite list.
        cipherSuites.addAll(ConnectionSpec.MODERN_TLS.cipherSuites()!!)
        cipherSuites.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA)
        cipherSuites.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA)
        // Starting from MODERN_TLS keeps its TLS versions, and only the cipher suite list is
        // replaced.
        val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .cipherSuites(*cipherSuites.toTypedArray())
                .build()

        // CLEARTEXT is also allowed, so plain http hosts still connect. Connect, read and write
        // each time out after 30 seconds.
        val okHttpClient = OkHttpClient.Builder()
                .connectionSpecs(listOf(connectionSpec, ConnectionSpec.CLEARTEXT))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

        // The catalyst.base.url system property overrides the base URL, and Retrofit requires the
        // URL to end in a slash.
        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("catalyst.base.url", "https://api.ordering.example/"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()

        return retrofit.create(CatalystApi::class.java)
    }

    fun provideFirebaseDatabase(): FirebaseDatabase {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        // Persistence must be turned on before the database is first used.
        firebaseDatabase.setPersistenceEnabled(true)
        return firebaseDatabase
    }

    fun provideSchedulers(): SchedulerProvider {
        return DefaultSchedulers()
    }

    /**
     * Backs SchedulerProvider with RxJava's shared computation and io pools.
     */
    class DefaultSchedulers : SchedulerProvider {
        override fun computation(): Scheduler {
            return Schedulers.computation()
        }

        override fun io(): Scheduler {
            return Schedulers.io()
        }
    }
}
