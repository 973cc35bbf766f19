package me.dorlato.moemoekyun.domain.songs.interactor

import kotlinx.coroutines.flow.first
import me.dorlato.moemoekyun.domain.songs.SongsService
import me.dorlato.moemoekyun.domain.songs.model.DomainSong

class GetSong(
    private val songsService: SongsService,
    private val getFavoriteSongs: GetFavoriteSongs,
) {
    /** The song with its details (albums, sources, duration, art), marked when it is a favourite. */
    suspend fun await(songId: Int): DomainSong {
        val song = songsService.getDetailedSong(songId)
        val favorite = getFavoriteSongs.subscribe().first().find { it.id == songId }
        return song.copy(favorited = favorite != null, favoritedAtEpoch = favorite?.favoritedAtEpoch)
    }
}
