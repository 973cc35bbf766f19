/*
 * Wraps an ExoPlayer so that the current radio state drives what it plays. follow starts a
 * collector in the given scope that turns each RadioState into a live MediaItem keyed by the
 * stream URL. It then either swaps the item's metadata in place or loads a new stream. Every other
 * player call passes through to the ExoPlayer by way of ForwardingPlayer.
 */
package me.dorlato.moemoekyun.service

import android.net.Uri
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.domain.radio.interactor.CurrentSong
import me.dorlato.moemoekyun.domain.radio.model.RadioState

/**
 * Plays the chosen station's stream as a live item, with what it plays as the item's metadata.
 */
class PlaybackPlayer(
    private val exoPlayer: ExoPlayer,
    private val currentSong: CurrentSong,
    private val scope: CoroutineScope,
) : ForwardingPlayer(exoPlayer) {

    /** Follows the station: a new stream moves playback there, a new song only changes the metadata. */
    fun follow(liveConfiguration: MediaItem.LiveConfiguration) {
        scope.launch {
            currentSong.radioService.state.collect { state ->
                val item = mediaItem(state, liveConfiguration)
                // The stream URL is the media id, so an equal id means only the song changed, and
                // replacing item 0 updates the metadata while the stream keeps playing. A new id,
                // as when the station switches, sets the new item and prepares it.
                if (exoPlayer.currentMediaItem?.mediaId == item.mediaId) {
                    exoPlayer.replaceMediaItem(0, item)
                } else {
                    exoPlayer.setMediaItem(item)
                    exoPlayer.prepare()
                }
            }
        }
    }

    private fun mediaItem(state: RadioState, liveConfiguration: MediaItem.LiveConfiguration): MediaItem {
        val song = state.currentSong
        val metadata = MediaMetadata.Builder()
            .setTitle(song?.title)
            .setArtist(song?.artists)
            .setAlbumTitle(song?.albums)
            .setArtworkUri(song?.albumArtUrl?.let(Uri::parse))
            .setIsPlayable(true)
            .build()
        return MediaItem.Builder()
            .setMediaId(state.streamUrl)
            .setUri(state.streamUrl)
            .setLiveConfiguration(liveConfiguration)
            .setMediaMetadata(metadata)
            .build()
    }
}
