/*
 * Supplies the ExoPlayer that MediaModule's singleton builds from a Context, a progressive media
 * source factory and audio attributes, the types the neighbouring media providers return; a null
 * result throws.
 */
package me.dorlato.moemoekyun.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MediaModule_ExoPlayerFactory implements Provider {
  public static ExoPlayer exoPlayer(Context context, ProgressiveMediaSource.Factory mediaSourceFactory,
      AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.exoPlayer(context, mediaSourceFactory, audioAttributes));
  }
}
