/*
 * Supplies the progressive media source factory that MediaModule's singleton builds from a default
 * data source factory, so it sits between the data source provider and the ExoPlayer provider that
 * takes this type.
 */
package me.dorlato.moemoekyun.di;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MediaModule_ProgressiveMediaSourceFactoryFactory implements Provider {
  public static ProgressiveMediaSource.Factory progressiveMediaSourceFactory(
      DefaultDataSource.Factory dataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.progressiveMediaSourceFactory(dataSourceFactory));
  }
}
