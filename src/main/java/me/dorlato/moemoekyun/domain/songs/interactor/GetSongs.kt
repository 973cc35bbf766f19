/*
 * Joins the catalogue with the favourites, marks each song by id and sorts the result as the
 * settings say; filter then narrows a given list by a text query without any network call.
 */
package me.dorlato.moemoekyun.domain.songs.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import me.dorlato.moemoekyun.domain.songs.SongsService
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.util.PreferenceUtil
import me.dorlato.moemoekyun.util.SongsSorter

/**
 * The station is read once, when collection starts, so a change of station takes effect only for a
 * new collection, while favourite and sort changes re-emit.
 */
class GetSongs(
    private val songsService: SongsService,
    private val songsSorter: SongsSorter,
    private val getFavoriteSongs: GetFavoriteSongs,
    private val preferenceUtil: PreferenceUtil,
) {
    /** The chosen station's catalogue with the favourites marked, sorted as the settings say. */
    fun subscribe(): Flow<List<DomainSong>> = combine(
        flow { emit(songsService.getSongs(preferenceUtil.station().get())) },
        getFavoriteSongs.subscribe(),
        preferenceUtil.songsSortType().asFlow(),
        preferenceUtil.songsSortDescending().asFlow(),
    ) { songs, favorites, sortType, descending ->
        val favoriteIds = favorites.map { it.id }.toSet()
        // Ids go in a set for quick lookup; with favourites 3 and 7, a catalogue of 1, 3 and 5
        // marks only 3.
        songsSorter.sort(songs.map { it.copy(favorited = it.id in favoriteIds) }, sortType, descending)
    }

    /** The songs whose title, artists, albums or sources hold the query. */
    fun filter(songs: List<DomainSong>, query: String): List<DomainSong> = songs.filter { song ->
        listOf(song.title, song.artists, song.albums, song.sources).any { it?.contains(query, ignoreCase = true) == true }
    }
}
