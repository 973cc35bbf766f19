/*
 * Supplies the default data source factory that MediaModule's singleton builds from a Context; the
 * progressive media source factory provider in this package takes this type as its input.
 */
package me.dorlato.moemoekyun.di;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MediaModule_DateSourceFactoryFactory implements Provider {
  public static DefaultDataSource.Factory dateSourceFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.dateSourceFactory(context));
  }
}
