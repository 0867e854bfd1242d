/*
 * Supplies the app-wide coroutine dispatchers and three Retrofit service interfaces, each built on
 * its own OkHttp client with Gson conversion. Every provider is @Singleton, so within one
 * AppComponent each client, Retrofit instance and dispatcher holder is built once, on first
 * request, and is then shared by every injection site.
 */
package com.ralmevio.reduceweight.inject

import android.util.Log

import com.ralmevio.reduceweight.net.CustomHttpService
import com.ralmevio.reduceweight.net.SubscribeHttpService
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.util.AppCoroutineDispatchers

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each base URL comes from a system property (app.customBaseUrl, app.userBaseUrl,
 * app.subscribeBaseUrl) whose default is the given server, so runs can point it elsewhere.
 */
@Module
internal class AppModule {

    /**
     * Dispatchers.Default is exposed as computation, the pool meant for CPU-bound work.
     */
    @Singleton
    @Provides
    fun provideCoroutineDispatchers() = AppCoroutineDispatchers(
        io = Dispatchers.IO,
        computation = Dispatchers.Default,
        main = Dispatchers.Main
    )

    @Singleton
    @Provides
    fun provideCustomHttpService(): CustomHttpService {
        // This client has no logging interceptor, unlike the other two, and allows 60 seconds each
        // for connecting, reading and writing.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // Retrofit requires a base URL ending in a slash, so a system property override without
        // one makes this provider throw on first injection.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.customBaseUrl", "https://www.service-one.example/appsystem/main/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CustomHttpService::class.java)
    }

    @Singleton
    @Provides
    fun provideUserHttpService(): UserHttpService {
        val interceptor = HttpLoggingInterceptor { message ->
            Log.i("dkfjkfjfjfjkf", "retrofitBack = $message")
        }
        // BASIC level logs only the request and response lines, without headers or bodies,
        // through Log.i for every call on this client.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.userBaseUrl", "https://www.service-two.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserHttpService::class.java)
    }

    @Singleton
    @Provides
    fun provideSubscribeHttpService(): SubscribeHttpService {
        val interceptor = HttpLoggingInterceptor { message ->
            Log.i("dkfjkfjfjfjkf", "retrofitBack = $message")
        }
        // BODY level logs headers and the full request and response bodies, which OkHttp reads
        // into memory to print, for every call made with this client.
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // These are half the timeouts of the other two clients: a call waiting more than 30
        // seconds on connect, read or write fails with an IOException.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

        // Defaults to the same host as UserHttpService but builds a separate Retrofit and client,
        // so the two share no connection pool or interceptor settings.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.subscribeBaseUrl", "https://www.service-two.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SubscribeHttpService::class.java)
    }
}
