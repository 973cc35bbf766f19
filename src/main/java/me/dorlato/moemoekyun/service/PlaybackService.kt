/*
 * Hosts the media session that plays the radio. onCreate injects the fields through Hilt, wires up
 * the player listener and session callback, and starts the player following the radio state. It
 * then builds the session and keeps its custom layout in step with the signed-in user.
 * onGetSession hands the one session to each controller, and onDestroy cancels the work and
 * releases the session and player.
 */
package me.dorlato.moemoekyun.service

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.App_HiltComponents
import me.dorlato.moemoekyun.domain.radio.RadioService
import me.dorlato.moemoekyun.domain.user.interactor.GetAuthenticatedUser
import me.dorlato.moemoekyun.util.AlbumArtUtil
import me.dorlato.moemoekyun.util.PreferenceUtil

/**
 * Plays the chosen station through a media session, for the app's controls and the system's.
 */
class PlaybackService : MediaSessionService(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ServiceComponentManager(this) }

    lateinit var scope: CoroutineScope
    lateinit var preferenceUtil: PreferenceUtil
    lateinit var radioService: RadioService
    lateinit var albumArtUtil: AlbumArtUtil
    lateinit var getAuthenticatedUser: GetAuthenticatedUser
    lateinit var player: PlaybackPlayer
    lateinit var playbackServicePlayerListenerFactory: PlaybackServicePlayerListener.Factory
    lateinit var playbackServiceSessionCallbackFactory: PlaybackServiceSessionCallback.Factory
    lateinit var playbackServiceSessionListener: PlaybackServiceSessionListener
    lateinit var liveConfiguration: MediaItem.LiveConfiguration

    /**
     * Null until onCreate builds the session, so onGetSession returns null before that.
     */
    private var mediaSession: MediaSession? = null

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as App_HiltComponents.ServiceC).injectPlaybackService(this)
        // Injection runs first because every lateinit field below is read from here on, and
        // reading one before injection would throw UninitializedPropertyAccessException.
        super.onCreate()
        setListener(playbackServiceSessionListener)
        player.addListener(playbackServicePlayerListenerFactory.create(this, player))
        player.follow(liveConfiguration)
        val callback = playbackServiceSessionCallbackFactory.create(this)
        val session = MediaSession.Builder(this, player).setCallback(callback).build()
        mediaSession = session
        // The favourite button only for a signed-in user
        scope.launch {
            // A null user drops the button and leaves an empty layout, while a signed-in user gets
            // the favourite button alone.
            getAuthenticatedUser.asFlow().collect { user ->
                session.setCustomLayout(listOfNotNull(callback.favoriteButton.takeIf { user != null }))
            }
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = mediaSession

    override fun onDestroy() {
        // Cancelling the scope first stops the radio-state and user collectors before the session
        // and player they update are released.
        scope.cancel()
        mediaSession?.release()
        player.release()
        super.onDestroy()
    }
}
