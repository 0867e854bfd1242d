/*
 * Writes each message from OkHttp's HTTP logging interceptor to Android's info log with a fixed
 * prefix.
 */
package com.ralmevio.reduceweight.util

import android.util.Log

import okhttp3.logging.HttpLoggingInterceptor

internal class RetrofitLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.i("kfklfkjgkgkggk", "retrofitBack = $message")
    }
}
