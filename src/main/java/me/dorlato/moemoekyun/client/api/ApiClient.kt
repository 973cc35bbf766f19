/*
 * Exposes the radio service's GraphQL operations as suspend functions that return plain values.
 * Each function executes one query or mutation on the shared ApolloClient and passes the response
 * through unwrap before any data is read. Favourites take the station from stored preferences,
 * while songs and requests take the kpop flag from the caller.
 */
package me.dorlato.moemoekyun.client.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import me.dorlato.moemoekyun.FavoriteMutation
import me.dorlato.moemoekyun.FavoritesQuery
import me.dorlato.moemoekyun.LoginMfaMutation
import me.dorlato.moemoekyun.LoginMutation
import me.dorlato.moemoekyun.RegisterMutation
import me.dorlato.moemoekyun.RequestSongMutation
import me.dorlato.moemoekyun.SongQuery
import me.dorlato.moemoekyun.SongsQuery
import me.dorlato.moemoekyun.UserQuery
import me.dorlato.moemoekyun.client.api.data.toMessage
import me.dorlato.moemoekyun.client.api.data.transform
import me.dorlato.moemoekyun.client.model.Song
import me.dorlato.moemoekyun.client.model.User
import me.dorlato.moemoekyun.util.PreferenceUtil

/**
 * The radio service's GraphQL calls. A call the service answers with errors throws their messages.
 */
class ApiClient(
    private val client: ApolloClient,
    private val preferenceUtil: PreferenceUtil,
) {
    suspend fun authenticate(username: String, password: String): LoginMutation.Login =
        client.mutation(LoginMutation(username, password)).execute().unwrap().login

    suspend fun authenticateMfa(otpToken: String): String =
        client.mutation(LoginMfaMutation(otpToken)).execute().unwrap().loginMFA.token

    suspend fun register(email: String, username: String, password: String) {
        // The returned data is discarded; only the errors and exceptions checked by unwrap matter.
        client.mutation(RegisterMutation(email, username, password)).execute().unwrap()
    }

    suspend fun getAuthenticatedUser(): User? =
        client.query(UserQuery("@me")).execute().unwrap().user?.transform()

    /** The signed-in user's favourites on the chosen station. */
    suspend fun getFavorites(): List<Song> {
        // The station is read once per call, so a later station change doesn't affect a request
        // already running.
        val kpop = preferenceUtil.station().get().kpop
        // A missing user, favourites object or list gives an empty list, and null entries are
        // dropped.
        return client.query(FavoritesQuery(Optional.present(kpop))).execute().unwrap()
            .user?.favorites?.favorites.orEmpty().mapNotNull { it?.transform() }
    }

    /**
     * A null song throws IllegalStateException naming the id, e.g. "No song 42".
     */
    suspend fun getSong(id: Int): Song =
        client.query(SongQuery(id)).execute().unwrap().song?.transform() ?: error("No song $id")

    /**
     * An absent songs object or list gives an empty list.
     */
    suspend fun getSongs(kpop: Boolean): List<Song> =
        client.query(SongsQuery(Optional.present(kpop))).execute().unwrap().songs?.songs.orEmpty().map { it.transform() }

    suspend fun toggleFavorite(songId: Int) {
        client.mutation(FavoriteMutation(songId)).execute().unwrap()
    }

    suspend fun requestSong(songId: Int, kpop: Boolean) {
        client.mutation(RequestSongMutation(songId, Optional.present(kpop))).execute().unwrap()
    }

    /**
     * Errors are checked before the exception, so GraphQL errors take precedence. data!! throws
     * NullPointerException if there were neither errors, an exception nor data.
     */
    private fun <D : Operation.Data> ApolloResponse<D>.unwrap(): D {
        if (hasErrors()) error(errors.toMessage())
        exception?.let { throw it }
        return data!!
    }
}
