/*
 * Builds the OkHttp client and the ApolloClient. The ApolloClient sends through the given OkHttp
 * client, so every GraphQL request passes the interceptor that adds the bearer token.
 */
package me.dorlato.moemoekyun.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import me.dorlato.moemoekyun.client.auth.AuthUtil
import me.dorlato.moemoekyun.util.PreferenceUtil
import okhttp3.OkHttpClient

object NetworkModule {
    /** Sends the held token, if any, with every request. */
    fun okhttpClient(authUtil: AuthUtil): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = authUtil.authToken ?: authUtil.mfaToken
            // The token is read on each request, so a sign-in applies without rebuilding the
            // client. The full auth token is preferred over the MFA step's token, and with
            // neither, the request goes out unchanged.
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }
        .build()

    fun apolloClient(context: Context, okhttpClient: OkHttpClient): ApolloClient {
        // The service URL is read once, at build time, and "graphql" is appended directly. A later
        // change of URL needs a new client.
        val serviceUrl = ContextModule.sharedPreferences(context)
            .getString(PreferenceUtil.SERVICE_URL, PreferenceUtil.DEFAULT_SERVICE_URL)
        return ApolloClient.Builder()
            .serverUrl("${serviceUrl}graphql")
            .okHttpClient(okhttpClient)
            .build()
    }
}
