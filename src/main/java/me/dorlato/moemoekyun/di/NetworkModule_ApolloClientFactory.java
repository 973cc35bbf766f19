/*
 * Supplies the Apollo GraphQL client that NetworkModule's singleton builds from a Context and an
 * OkHttpClient, the type the okhttp client provider here returns.
 */
package me.dorlato.moemoekyun.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public abstract class NetworkModule_ApolloClientFactory implements Provider {
  public static ApolloClient apolloClient(Context context, OkHttpClient okhttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.apolloClient(context, okhttpClient));
  }
}
