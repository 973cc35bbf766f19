/*
 * Builds one StateFlow of the radio from three sources: the chosen station's live feed, the user's
 * favourites and the romaji setting. flatMapLatest cancels the old feed on a station change, and
 * onStart emits an empty update, so the old station's songs don't linger. Any emission rebuilds
 * the whole state, converting songs and marking favourites. The flow starts eagerly in its own
 * scope, which nothing here cancels.
 */
package me.dorlato.moemoekyun.domain.radio

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.client.api.socket.Socket
import me.dorlato.moemoekyun.client.api.socket.SocketResponse
import me.dorlato.moemoekyun.client.model.Song
import me.dorlato.moemoekyun.domain.radio.model.RadioState
import me.dorlato.moemoekyun.domain.songs.interactor.GetFavoriteSongs
import me.dorlato.moemoekyun.domain.songs.model.SongConverter
import me.dorlato.moemoekyun.util.PreferenceUtil

/**
 * What the chosen station plays, live from its feed, with the signed-in user's favourites marked and
 * the titles in the language the settings ask for.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RadioService(
    private val context: Context,
    private val preferenceUtil: PreferenceUtil,
    private val socket: Socket,
    private val songConverter: SongConverter,
    private val getFavoriteSongs: GetFavoriteSongs,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The romaji value is ignored in the lambda. It is combined only so that a settings change
     * re-runs the song conversion.
     */
    val state: StateFlow<RadioState> = combine(
        preferenceUtil.station().asFlow().flatMapLatest { station ->
            socket.connect(station).map<SocketResponse, Pair<Station, SocketResponse?>> { station to it }.onStart { emit(station to null) }
        },
        getFavoriteSongs.subscribe(),
        preferenceUtil.shouldPreferRomaji().asFlow(),
    ) { (station, update), favorites, _ ->
        val favoriteIds = favorites.map { it.id }.toSet()
        // Favourite ids form a set, so each song needs one lookup. With favourites 3 and 7, song 7
        // is marked favourited.
        fun convert(song: Song) =
            songConverter.toDomainSong(song).let { it.copy(favorited = it.id in favoriteIds) }
        // Before the feed's first message, update is null: no current song, 0 listeners and an
        // empty history.
        RadioState(
            station = station,
            streamUrl = streamUrl(station),
            currentSong = update?.song?.let(::convert),
            startTime = update?.startTime,
            listeners = update?.listeners ?: 0,
            requester = update?.requester,
            event = update?.event,
            pastSongs = update?.lastPlayed.orEmpty().map(::convert),
        )
    }.stateIn(scope, SharingStarted.Eagerly, preferenceUtil.station().get().let { RadioState(it, streamUrl(it)) })

    /**
     * Only the preference is written; state follows through the station flow.
     */
    fun setStation(station: Station) = preferenceUtil.station().set(station)

    /**
     * The service URL is read each time the state is built.
     */
    private fun streamUrl(station: Station) = preferenceUtil.serviceUrl().get() + station.streamPath
}
