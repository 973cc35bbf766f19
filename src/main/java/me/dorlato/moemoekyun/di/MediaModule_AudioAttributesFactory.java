/*
 * Supplies the audio attributes built by MediaModule's singleton from no inputs, and rejects a
 * null result through checkNotNullFromProvides.
 */
package me.dorlato.moemoekyun.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MediaModule_AudioAttributesFactory implements Provider {
  public static AudioAttributes audioAttributes() {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.audioAttributes());
  }
}
