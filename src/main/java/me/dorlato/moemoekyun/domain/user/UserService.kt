package me.dorlato.moemoekyun.domain.user

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import me.dorlato.moemoekyun.client.api.ApiClient
import me.dorlato.moemoekyun.client.auth.AuthUtil
import me.dorlato.moemoekyun.client.model.User
import me.dorlato.moemoekyun.domain.songs.SongsService
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.domain.songs.model.SongConverter
import me.dorlato.moemoekyun.util.PreferenceUtil

@OptIn(ExperimentalCoroutinesApi::class)
class UserService(
    private val preferenceUtil: PreferenceUtil,
    private val authUtil: AuthUtil,
    private val apiClient: ApiClient,
    private val songConverter: SongConverter,
    private val songsService: SongsService,
) {
    private val authenticated = MutableStateFlow(authUtil.isAuthenticated)

    val isAuthenticated: Boolean get() = authUtil.isAuthenticated

    /** The signed-in user, fetched again at each log in; null when signed out. */
    val user: Flow<User?> = authenticated.mapLatest {
        if (it) runCatching { apiClient.getAuthenticatedUser() }.getOrNull() else null
    }

    /**
     * The signed-in user's favourites on the chosen station, fetched again when the sign-in, the station or a favourite
     * changes, with the titles in the language the settings ask for.
     */
    val favorites: Flow<List<DomainSong>> = combine(
        combine(authenticated, preferenceUtil.station().asFlow(), songsService.favoriteChanges) { signedIn, _, _ -> signedIn }
            .mapLatest { signedIn ->
                if (!signedIn) return@mapLatest emptyList()
                runCatching { apiClient.getFavorites() }.getOrDefault(emptyList())
            },
        preferenceUtil.shouldPreferRomaji().asFlow(),
    ) { songs, _ -> songs.map(songConverter::toDomainSong) }

    /** Returns true when the account asks for an MFA code before the login completes. */
    suspend fun login(username: String, password: String): Boolean {
        val login = apiClient.authenticate(username, password)
        if (login.mfa) {
            authUtil.mfaToken = login.token
        } else {
            signIn(login.token)
        }
        return login.mfa
    }

    suspend fun loginMfa(otpToken: String) {
        signIn(apiClient.authenticateMfa(otpToken))
    }

    suspend fun register(email: String, username: String, password: String) {
        apiClient.register(email, username, password)
    }

    fun logout() {
        authUtil.authToken = null
        authUtil.mfaToken = null
        authenticated.value = false
    }

    private fun signIn(token: String) {
        authUtil.authToken = token
        authUtil.mfaToken = null
        authenticated.value = true
    }
}
