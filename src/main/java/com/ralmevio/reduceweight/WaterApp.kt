package com.ralmevio.reduceweight

import android.app.Application

class WaterApp : Application() {

    companion object {
        /**
         * The running application, set first thing in onCreate; WeightDatabase opens its file
         * through it.
         */
        lateinit var instance: WaterApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
