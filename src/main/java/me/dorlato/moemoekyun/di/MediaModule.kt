/*
 * Builds the playback pieces in a chain. The data source factory feeds the progressive media
 * source factory, which the ExoPlayer uses together with music/media audio attributes. A live
 * configuration is built separately for stream items.
 */
package me.dorlato.moemoekyun.di

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource

object MediaModule {
    fun dateSourceFactory(context: Context) = DefaultDataSource.Factory(context)

    fun progressiveMediaSourceFactory(dataSourceFactory: DefaultDataSource.Factory) =
        ProgressiveMediaSource.Factory(dataSourceFactory)

    fun audioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * The true passed to setAudioAttributes lets the player manage audio focus itself.
     * WAKE_MODE_NETWORK keeps the CPU and Wi-Fi awake while a network stream plays.
     */
    fun exoPlayer(
        context: Context,
        mediaSourceFactory: ProgressiveMediaSource.Factory,
        audioAttributes: AudioAttributes,
    ): ExoPlayer = ExoPlayer.Builder(context)
        .setMediaSourceFactory(mediaSourceFactory)
        .setAudioAttributes(audioAttributes, true)
        .setWakeMode(C.WAKE_MODE_NETWORK)
        .build()

    /** A live stream: play close to its live edge. */
    fun liveConfiguration(): MediaItem.LiveConfiguration = MediaItem.LiveConfiguration.Builder()
        .setTargetOffsetMs(5000)
        .build()
}
