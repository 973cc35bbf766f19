/*
 * Handles the session side of the favourite action. onConnect grants every controller the default
 * session commands plus FAVORITE. favoriteButton builds the button that PlaybackService puts in
 * the custom layout, and onCustomCommand answers FAVORITE by favouriting the radio's current song
 * in the given scope.
 */
package me.dorlato.moemoekyun.service

import android.content.Context
import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.domain.radio.RadioService
import me.dorlato.moemoekyun.domain.songs.interactor.FavoriteSong
import me.dorlato.moemoekyun.fdroid.R
import me.dorlato.moemoekyun.util.PreferenceUtil

/**
 * Offers the session's controllers the favourite command, which favourites the song playing now.
 */
class PlaybackServiceSessionCallback(
    private val context: Context,
    private val scope: CoroutineScope,
    private val preferenceUtil: PreferenceUtil,
    private val favoriteSong: FavoriteSong,
    private val radioService: RadioService,
) : MediaSession.Callback {

    /**
     * Declared as a getter, so each read builds a new button, with its display name resolved from
     * the context at that moment.
     */
    val favoriteButton: CommandButton
        get() = CommandButton.Builder(CommandButton.ICON_HEART_UNFILLED)
            .setDisplayName(context.getString(R.string.favorite))
            .setSessionCommand(FAVORITE)
            .build()

    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
        val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon().add(FAVORITE).build()
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(commands).build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        // Any command other than FAVORITE goes to the default handling.
        if (customCommand != FAVORITE) return super.onCustomCommand(session, controller, customCommand, args)
        // With no song playing there is nothing to favourite, so the command fails at once with an
        // invalid-state result.
        val song = radioService.state.value.currentSong
            ?: return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_INVALID_STATE))
        // Success is returned as soon as the favourite is launched, without waiting for
        // favoriteSong.await, so its outcome is not reported to the controller.
        scope.launch { favoriteSong.await(song.id) }
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    interface Factory {
        fun create(context: Context): PlaybackServiceSessionCallback
    }

    companion object {
        val FAVORITE = SessionCommand("me.dorlato.moemoekyun.FAVORITE", Bundle.EMPTY)
    }
}
