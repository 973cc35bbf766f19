package me.dorlato.moemoekyun.domain.songs.interactor

import me.dorlato.moemoekyun.domain.songs.SongsService

class FavoriteSong(private val songsService: SongsService) {
    /** Makes the song a favourite, or undoes it when it is one. */
    suspend fun await(songId: Int) = songsService.favoriteSong(songId)
}
