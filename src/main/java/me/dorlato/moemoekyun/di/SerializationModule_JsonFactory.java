/*
 * Supplies the kotlinx.serialization Json instance from SerializationModule's singleton, with a
 * null result rejected by checkNotNullFromProvides.
 */
package me.dorlato.moemoekyun.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public abstract class SerializationModule_JsonFactory implements Provider {
  public static Json json() {
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.json());
  }
}
