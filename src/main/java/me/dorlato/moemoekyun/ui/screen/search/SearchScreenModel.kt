/*
 * Keeps the search text and derives the matching songs by combining the catalogue subscription
 * with the query through GetSongs.filter, re-run whenever either one emits. The sort settings are
 * read from preferences, and sort writes them back there, so the screen sees a change only once
 * the preference flow emits it. request stores each request's result in message.
 */
package me.dorlato.moemoekyun.ui.screen.search

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.domain.songs.interactor.GetSongs
import me.dorlato.moemoekyun.domain.songs.interactor.RequestSong
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.util.PreferenceUtil
import me.dorlato.moemoekyun.util.SongsSorter

class SearchScreenModel(
    private val getSongs: GetSongs,
    private val requestSong: RequestSong,
    private val preferenceUtil: PreferenceUtil,
) : ScreenModel {
    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    /** The catalogue songs that hold the query, sorted as set; null until the catalogue is loaded. */
    val songs = combine(getSongs.subscribe(), _query) { songs, query -> getSongs.filter(songs, query) }
        .stateIn(screenModelScope, SharingStarted.Eagerly, null)

    /**
     * Seeded with the stored value from get(), so the first frame shows the saved choice rather
     * than a placeholder; sortDescending below is seeded the same way.
     */
    val sortType = preferenceUtil.songsSortType().asFlow().stateIn(screenModelScope, SharingStarted.Eagerly, preferenceUtil.songsSortType().get())
    val sortDescending = preferenceUtil.songsSortDescending().asFlow()
        .stateIn(screenModelScope, SharingStarted.Eagerly, preferenceUtil.songsSortDescending().get())

    private val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    fun search(query: String) {
        _query.value = query
    }

    /**
     * The two preferences are written one after the other, so a collector may briefly see the new
     * type with the old direction.
     */
    fun sort(sortType: SongsSorter.SortType, descending: Boolean) {
        preferenceUtil.songsSortType().set(sortType)
        preferenceUtil.songsSortDescending().set(descending)
    }

    fun request(song: DomainSong) {
        screenModelScope.launch { _message.value = requestSong.await(song) }
    }
}
