package me.dorlato.moemoekyun

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import me.dorlato.moemoekyun.di.ContextModule
import me.dorlato.moemoekyun.service.PlaybackService
import me.dorlato.moemoekyun.util.PreferenceUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.radio.RadioServer

/**
 * The app as it starts, with its service setting pointed at a radio service stand-in started first,
 * and its playback service bound as the host binds it for a controller.
 */
class StandInApp : App() {
    override fun onCreate() {
        server = RadioServer().start()
        ContextModule.sharedPreferences(this).edit().putString(PreferenceUtil.SERVICE_URL, server.url).commit()
        super.onCreate()
        service = Robolectric.buildService(PlaybackService::class.java).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, PlaybackService::class.java),
            service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
    }

    companion object {
        lateinit var server: RadioServer
        lateinit var service: PlaybackService

        fun stop() {
            service.onDestroy()
            server.stop()
        }
    }
}
