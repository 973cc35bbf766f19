package me.dorlato.moemoekyun.util

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Suspends while the state flow emits; a newer URL cancels an unfinished update.
 */
internal suspend fun AlbumArtUtil.collectAlbumArt() {
    // Reload the album art whenever the current song's art URL changes
    currentSong.radioService.state
        .map { it.currentSong?.albumArtUrl }
        .distinctUntilChanged()
        .collectLatest(::updateAlbumArt)
}
