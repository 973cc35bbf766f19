package me.dorlato.moemoekyun.domain.songs.interactor

import android.content.Context
import me.dorlato.moemoekyun.domain.songs.SongsService
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.fdroid.R
import me.dorlato.moemoekyun.util.PreferenceUtil

class RequestSong(
    private val context: Context,
    private val songsService: SongsService,
    private val preferenceUtil: PreferenceUtil,
) {
    /** Requests the song on the chosen station; returns what the user is told: done, or the service's message. */
    suspend fun await(song: DomainSong): String = try {
        songsService.requestSong(song.id, preferenceUtil.station().get())
        context.getString(R.string.requested_song, song.title)
    } catch (e: Exception) {
        e.message ?: context.getString(R.string.request_failed)
    }
}
