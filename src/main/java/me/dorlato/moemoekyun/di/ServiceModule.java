/*
 * Singleton module whose scope method returns a new main-dispatcher coroutine scope on each call;
 * the private constructor leaves INSTANCE as the only object.
 */
package me.dorlato.moemoekyun.di;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ServiceModule {
    public static final ServiceModule INSTANCE = new ServiceModule();

    private ServiceModule() {
    }

    public CoroutineScope scope() {
        return CoroutineScopeKt.MainScope();
    }
}
