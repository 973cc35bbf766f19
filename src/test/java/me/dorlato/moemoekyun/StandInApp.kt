package me.dorlato.moemoekyun

import me.dorlato.moemoekyun.di.ContextModule
import me.dorlato.moemoekyun.util.PreferenceUtil
import stubs.radio.RadioServer

/**
 * The app as it starts, with its service setting pointed at a radio service stand-in started first.
 */
class StandInApp : App() {
    override fun onCreate() {
        server = RadioServer().start()
        ContextModule.sharedPreferences(this).edit().putString(PreferenceUtil.SERVICE_URL, server.url).commit()
        super.onCreate()
    }

    companion object {
        lateinit var server: RadioServer
    }
}
