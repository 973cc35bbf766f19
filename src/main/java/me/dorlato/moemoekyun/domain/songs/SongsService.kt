/*
 * Fronts the API client for songs. It caches each station's raw catalogue with its fetch time and
 * converts songs on every read, so the romaji setting always applies. It also counts favourite
 * toggles, for flows that fetch again when favourites change.
 */
package me.dorlato.moemoekyun.domain.songs

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.client.api.ApiClient
import me.dorlato.moemoekyun.client.model.Song
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.domain.songs.model.SongConverter

class SongsService(
    private val apiClient: ApiClient,
    private val songConverter: SongConverter,
) {
    /**
     * Per station, the elapsedRealtime at fetch and the unconverted songs; a stale entry is
     * replaced, never removed.
     */
    private val catalogues = mutableMapOf<Station, Pair<Long, List<Song>>>()

    private val _favoriteChanges = MutableStateFlow(0)

    /** Counts the favourites made or undone through the app. */
    val favoriteChanges: StateFlow<Int> = _favoriteChanges.asStateFlow()

    /** The station's whole catalogue, fetched again once it is older than MAX_AGE. */
    suspend fun getSongs(station: Station): List<DomainSong> {
        val now = SystemClock.elapsedRealtime()
        // Elapsed realtime is monotonic, so a change to the wall clock cannot make an entry look
        // fresh or stale.
        val cached = catalogues[station]?.takeIf { (fetchedAt, _) -> now - fetchedAt < SongsServiceKt.MAX_AGE }
        val songs = cached?.second ?: apiClient.getSongs(station.kpop).also { catalogues[station] = now to it }
        return songs.map(songConverter::toDomainSong)
    }

    suspend fun getDetailedSong(id: Int): DomainSong = songConverter.toDomainSong(apiClient.getSong(id))

    suspend fun favoriteSong(songId: Int) {
        apiClient.toggleFavorite(songId)
        // Only reached when the toggle did not throw; each change is a new value, so the StateFlow
        // emits and UserService.favorites fetches again.
        _favoriteChanges.update { it + 1 }
    }

    suspend fun requestSong(songId: Int, station: Station) = apiClient.requestSong(songId, station.kpop)
}
