/*
 * Supplies the flow-based preferences wrapper that ContextModule's singleton builds from a
 * SharedPreferences, and throws if the module returns null.
 */
package me.dorlato.moemoekyun.di;

import android.content.SharedPreferences;

import com.fredporciuncula.flow.preferences.FlowSharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ContextModule_FlowSharedPreferencesFactory implements Provider {
  public static FlowSharedPreferences flowSharedPreferences(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.flowSharedPreferences(sharedPreferences));
  }
}
