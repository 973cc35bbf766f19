/*
 * Supplies the live-stream configuration for media items from MediaModule's singleton;
 * PlaybackService's members injector takes a value of this same type.
 */
package me.dorlato.moemoekyun.di;

import androidx.media3.common.MediaItem;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MediaModule_LiveConfigurationFactory implements Provider {
  public static MediaItem.LiveConfiguration liveConfiguration() {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.liveConfiguration());
  }
}
