/*
 * Supplies the OkHttpClient that NetworkModule's singleton builds from AuthUtil; the Apollo client
 * provider takes this type, and a null result throws.
 */
package me.dorlato.moemoekyun.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.dorlato.moemoekyun.client.auth.AuthUtil;

import okhttp3.OkHttpClient;

public abstract class NetworkModule_OkhttpClientFactory implements Provider {
  public static OkHttpClient okhttpClient(AuthUtil authUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okhttpClient(authUtil));
  }
}
