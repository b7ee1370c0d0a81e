/*
 * Holds itself for a static context and readies the ad provider at start.
 */
package com.lanlatra.basic.app

import android.app.Application
import android.content.Context
import app.ads.AdSdkProvider

class App : Application() {

    val adSdkProvider = AdSdkProvider()

    override fun onCreate() {
        super.onCreate()
        // Set before the ad calls, so code they reach can use getContext.
        instance = this
        adSdkProvider.initSdk()
        adSdkProvider.registerAdPositions()
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getContext(): Context = instance
    }
}
