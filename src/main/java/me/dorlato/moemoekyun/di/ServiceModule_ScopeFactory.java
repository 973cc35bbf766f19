/*
 * Exposes ServiceModule's scope as a static provider method, so each call gets a freshly created
 * scope, checked for null.
 */
package me.dorlato.moemoekyun.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class ServiceModule_ScopeFactory implements Provider {
  public static CoroutineScope scope() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.scope());
  }
}
