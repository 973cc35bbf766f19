/*
 * Backs the home screen. Radio state and album art pass straight through from their sources. The
 * signed-in user and the favourite songs become StateFlows in screenModelScope, and a message flow
 * keeps the last request's result. setStation and logout call their interactors directly.
 * toggleFavorite and request launch in screenModelScope, so they end when the model is disposed.
 */
package me.dorlato.moemoekyun.ui.screen.home

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.domain.radio.RadioService
import me.dorlato.moemoekyun.domain.radio.interactor.SetStation
import me.dorlato.moemoekyun.domain.songs.interactor.FavoriteSong
import me.dorlato.moemoekyun.domain.songs.interactor.GetFavoriteSongs
import me.dorlato.moemoekyun.domain.songs.interactor.RequestSong
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.domain.user.interactor.GetAuthenticatedUser
import me.dorlato.moemoekyun.domain.user.interactor.LoginLogout
import me.dorlato.moemoekyun.util.AlbumArtUtil
import me.dorlato.moemoekyun.util.PreferenceUtil

class HomeScreenModel(
    radioService: RadioService,
    private val setStation: SetStation,
    private val favoriteSong: FavoriteSong,
    private val requestSong: RequestSong,
    getAuthenticatedUser: GetAuthenticatedUser,
    getFavoriteSongs: GetFavoriteSongs,
    private val loginLogout: LoginLogout,
    albumArtUtil: AlbumArtUtil,
    private val preferenceUtil: PreferenceUtil,
) : ScreenModel {
    val radioState = radioService.state
    val albumArt = albumArtUtil.flow
    /**
     * Eagerly starts collecting while the model is built, so a value is ready before the screen
     * subscribes; it reads null until the flow first emits.
     */
    val user = getAuthenticatedUser.asFlow().stateIn(screenModelScope, SharingStarted.Eagerly, null)
    /**
     * Starts as an empty list, so before the first emission the screen cannot tell loading apart
     * from having no favourites.
     */
    val favorites = getFavoriteSongs.subscribe().stateIn(screenModelScope, SharingStarted.Eagerly, emptyList())

    private val _message = MutableStateFlow<String?>(null)

    /** The result of the last request. */
    val message = _message.asStateFlow()

    fun setStation(station: Station) = setStation.set(station)

    fun toggleFavorite(songId: Int) {
        // The result is dropped and nothing here re-reads favourites; the list changes only when
        // the subscribed flow emits again.
        screenModelScope.launch { favoriteSong.await(songId) }
    }

    fun request(song: DomainSong) {
        // Each finished request overwrites the message, so when two overlap the one that finishes
        // last is shown.
        screenModelScope.launch { _message.value = requestSong.await(song) }
    }

    fun logout() = loginLogout.logout()
}
