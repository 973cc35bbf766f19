package me.dorlato.moemoekyun

import me.dorlato.moemoekyun.client.api.ApiClient
import me.dorlato.moemoekyun.client.api.socket.Socket
import me.dorlato.moemoekyun.client.auth.AuthUtil
import me.dorlato.moemoekyun.di.ContextModule_FlowSharedPreferencesFactory
import me.dorlato.moemoekyun.di.ContextModule_SharedPreferencesFactory
import me.dorlato.moemoekyun.di.NetworkModule_ApolloClientFactory
import me.dorlato.moemoekyun.di.NetworkModule_OkhttpClientFactory
import me.dorlato.moemoekyun.di.SerializationModule_JsonFactory
import me.dorlato.moemoekyun.domain.radio.RadioService
import me.dorlato.moemoekyun.domain.songs.SongsService
import me.dorlato.moemoekyun.domain.songs.interactor.GetFavoriteSongs
import me.dorlato.moemoekyun.domain.songs.model.SongConverter
import me.dorlato.moemoekyun.domain.user.UserService
import me.dorlato.moemoekyun.util.PreferenceUtil
import me.dorlato.moemoekyun.util.SongsSorter
import org.robolectric.RuntimeEnvironment
import stubs.radio.RadioServer

/**
 * The app's singletons joined as the app component joins them, with the service setting pointed at
 * a radio service stand-in started on a free local port.
 */
class StandInGraph {
    val server = RadioServer().start()
    val context = RuntimeEnvironment.getApplication()
    private val sharedPreferences = ContextModule_SharedPreferencesFactory.sharedPreferences(context).also {
        // commit() returns only once the write is done, so the URL is in place before the objects
        // below are built.
        it.edit().putString(PreferenceUtil.SERVICE_URL, server.url).commit()
    }
    val preferenceUtil = PreferenceUtil(ContextModule_FlowSharedPreferencesFactory.flowSharedPreferences(sharedPreferences))
    val authUtil = AuthUtil(context)
    val okhttpClient = NetworkModule_OkhttpClientFactory.okhttpClient(authUtil)
    val apiClient = ApiClient(NetworkModule_ApolloClientFactory.apolloClient(context, okhttpClient), preferenceUtil)
    val songsService = SongsService(apiClient, SongConverter(preferenceUtil))
    val userService = UserService(preferenceUtil, authUtil, apiClient, SongConverter(preferenceUtil), songsService)

    /**
     * A function, not a val, so each call builds a new GetFavoriteSongs over the same userService.
     */
    fun getFavoriteSongs() = GetFavoriteSongs(userService, SongsSorter(), preferenceUtil)

    /**
     * Lazy, so the socket and RadioService are built only when a test first reads radioService;
     * SongsTest and UserAccountsTest never do.
     */
    val radioService by lazy {
        val socket = Socket(okhttpClient, preferenceUtil, SerializationModule_JsonFactory.json())
        RadioService(context, preferenceUtil, socket, SongConverter(preferenceUtil), getFavoriteSongs())
    }
}
