/*
 * Holds the songs shown by SongsScreen. It starts from the list it was created with, then swaps in
 * freshly fetched copies on construction and again after each favourite toggle. Requests store
 * their result in message, and the last one to finish wins.
 */
package me.dorlato.moemoekyun.ui.screen.songs

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.domain.songs.interactor.FavoriteSong
import me.dorlato.moemoekyun.domain.songs.interactor.GetSong
import me.dorlato.moemoekyun.domain.songs.interactor.RequestSong
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.domain.user.interactor.GetAuthenticatedUser

/**
 * The details of the given songs, fetched again after a favourite changes.
 */
class SongsScreenModel(
    songs: List<DomainSong>,
    private val getSong: GetSong,
    private val favoriteSong: FavoriteSong,
    private val requestSong: RequestSong,
    getAuthenticatedUser: GetAuthenticatedUser,
) : ScreenModel {
    private val _songs = MutableStateFlow(songs)
    val songs = _songs.asStateFlow()

    val isAuthenticated = getAuthenticatedUser.isAuthenticated()

    private val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    init {
        load()
    }

    private fun load() {
        screenModelScope.launch {
            // Songs are fetched one by one in list order, and a song whose fetch throws keeps its
            // previous copy. With three songs where the second fails, the list holds new, old,
            // new.
            _songs.value = _songs.value.map { runCatching { getSong.await(it.id) }.getOrDefault(it) }
        }
    }

    fun toggleFavorite(songId: Int) {
        screenModelScope.launch {
            // load runs only after the favourite call returns, so the re-fetch sees the change; if
            // the call throws, no reload happens.
            favoriteSong.await(songId)
            load()
        }
    }

    fun request(song: DomainSong) {
        screenModelScope.launch { _message.value = requestSong.await(song) }
    }

    interface Factory : ScreenModelFactory {
        fun create(songs: List<DomainSong>): SongsScreenModel
    }
}
