/*
 * Supplies SharedPreferences built by ContextModule's singleton from a Context;
 * checkNotNullFromProvides makes a null from the module fail here rather than later.
 */
package me.dorlato.moemoekyun.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ContextModule_SharedPreferencesFactory implements Provider {
  public static SharedPreferences sharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.sharedPreferences(context));
  }
}
