/*
 * Starts the app: Hilt builds the singleton dependency graph on first request, onCreate injects
 * the radio service and HTTP client into this object, and Coil asks it for the image loader, whose
 * network fetcher uses that same client.
 */
package me.dorlato.moemoekyun

import android.app.Application
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import me.dorlato.moemoekyun.domain.radio.RadioService
import okhttp3.OkHttpClient

open class App : Application(), GeneratedComponentManagerHolder, SingletonImageLoader.Factory {
    private val componentManager = ApplicationComponentManager {
        DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    /** Built at the start, so the station's feed is followed from then on. */
    lateinit var radioService: RadioService

    lateinit var okHttpClient: OkHttpClient

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as App_HiltComponents.SingletonC).injectApp(this)
        // Injection runs first, so both lateinit fields are set before the rest of start-up;
        // reading either one earlier throws.
        super.onCreate()
    }

    /**
     * The lambda reads okHttpClient when Coil calls it, not when the loader is built.
     */
    override fun newImageLoader(context: PlatformContext) = ImageLoader.Builder(context)
        .components { add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient })) }
        .build()
}
