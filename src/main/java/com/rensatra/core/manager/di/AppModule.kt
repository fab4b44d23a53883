package com.rensatra.core.manager.di

import com.rensatra.core.manager.data.source.catalyst.ApiEndpoint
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

    fun provideApiService(): ApiEndpoint {
        // Base spec's cipher suites plus two additional ones
        val cipherSuites = ArrayList<CipherSuite>()
        cipherSuites.addAll(ConnectionSpec.b.cipherSuites()!!)
        cipherSuites.add(CipherSuite.ay)
        cipherSuites.add(CipherSuite.az)
        val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.b)
                .cipherSuites(*cipherSuites.toTypedArray())
                .build()

        val okHttpClient = OkHttpClient.Builder()
                .connectionSpecs(listOf(connectionSpec, ConnectionSpec.d))
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl("https://api.ordering.example/")
                .addConverterFactory(retrofit2.a.a.a_2.a())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                .client(okHttpClient)
                .build()

        return retrofit.create(ApiEndpoint::class.java)
    }

    fun provideFirebaseDatabase(): FirebaseDatabase {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        firebaseDatabase.setPersistenceEnabled(true)
        return firebaseDatabase
    }

    fun provideSchedulers(): SchedulerProvider {
        return DefaultSchedulers()
    }

    class DefaultSchedulers : SchedulerProvider {
        override fun computation(): Scheduler {
            return Schedulers.computation()
        }

        override fun io(): Scheduler {
            return Schedulers.io()
        }
    }
}
