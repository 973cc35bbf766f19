/*
 * Shows the main screen: station chips, a now-playing panel coloured from the album art, playback,
 * search and settings controls, the signed-in user's profile and favourites, and the play history.
 * Content renders from five StateFlows of HomeScreenModel and sends every action back to it.
 * PlaybackControl does not go through the model; it talks to PlaybackService through a
 * MediaController.
 */
package me.dorlato.moemoekyun.ui.screen.home

import android.content.ComponentName
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coil3.compose.AsyncImage
import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.fdroid.R
import me.dorlato.moemoekyun.service.PlaybackService
import me.dorlato.moemoekyun.ui.common.SongRow
import me.dorlato.moemoekyun.ui.screen.auth.LoginScreen
import me.dorlato.moemoekyun.ui.screen.search.SearchScreen
import me.dorlato.moemoekyun.ui.screen.settings.SettingsScreen
import me.dorlato.moemoekyun.ui.screen.songs.SongsScreen

object HomeScreen : Screen {
    /**
     * Returns the one object on deserialization, so restored navigation keeps the same screen
     * instance.
     */
    private fun readResolve(): Any = HomeScreen

    @Composable
    override fun Content() {
        val model = getScreenModel<HomeScreenModel>()
        val navigator = LocalNavigator.currentOrThrow
        val radio by model.radioState.collectAsState()
        val art by model.albumArt.collectAsState()
        val user by model.user.collectAsState()
        val favorites by model.favorites.collectAsState()
        val message by model.message.collectAsState()

        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row {
                // One chip per Station entry, selected when it matches the radio's station. JPOP
                // gets the jpop label and every other entry gets the kpop label.
                Station.entries.forEach { station ->
                    FilterChip(
                        selected = radio.station == station,
                        onClick = { model.setStation(station) },
                        label = { Text(stringResource(if (station == Station.JPOP) R.string.jpop else R.string.kpop)) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }

            // Without an accent colour from the art, the panel falls back to the theme's
            // surfaceVariant.
            val accent = art.accentColor?.let { Color(it) } ?: MaterialTheme.colorScheme.surfaceVariant
            // Picks the text colour by brightness. A luminance above 0.5, as with a pale yellow,
            // gets black text, while a dark blue near 0.05 gets white.
            val onAccent = if (accent.luminance() > 0.5f) Color.Black else Color.White
            Column(Modifier.fillMaxWidth().background(accent).padding(12.dp)) {
                art.bitmap?.let {
                    Image(it.asImageBitmap(), stringResource(R.string.album_art), Modifier.size(160.dp))
                }
                val song = radio.currentSong
                // Until a song is known, the title line shows the connecting text.
                Text(song?.title ?: stringResource(R.string.connecting), color = onAccent, style = MaterialTheme.typography.titleLarge)
                // listOfNotNull skips missing fields, so a song with only artists shows one line
                // under the title.
                listOfNotNull(song?.artists, song?.albums, song?.sources).forEach { Text(it, color = onAccent) }
                Text(stringResource(R.string.listeners, radio.listeners), color = onAccent)
                radio.requester?.let { Text(stringResource(R.string.requested_by, it), color = onAccent) }
                radio.event?.let { Text(it, color = onAccent) }
                // The favourite toggle needs both a current song and a signed-in user.
                if (song != null && user != null) {
                    TextButton(onClick = { model.toggleFavorite(song.id) }) {
                        Text(stringResource(if (song.favorited) R.string.unfavorite else R.string.favorite), color = onAccent)
                    }
                }
            }

            Row {
                PlaybackControl()
                TextButton(onClick = { navigator.push(SearchScreen) }) { Text(stringResource(R.string.search)) }
                TextButton(onClick = { navigator.push(SettingsScreen) }) { Text(stringResource(R.string.settings)) }
            }

            // Copied to a local val so the null check smart-casts, since user is a delegated
            // property and cannot be smart-cast itself.
            val signedIn = user
            if (signedIn == null) {
                Button(onClick = { navigator.push(LoginScreen) }) { Text(stringResource(R.string.login)) }
            } else {
                signedIn.bannerUrl?.let {
                    AsyncImage(it, stringResource(R.string.banner), Modifier.fillMaxWidth().height(64.dp), contentScale = ContentScale.Crop)
                }
                Row {
                    signedIn.avatarUrl?.let { AsyncImage(it, stringResource(R.string.avatar), Modifier.size(48.dp)) }
                    Text(signedIn.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(8.dp))
                    TextButton(onClick = model::logout) { Text(stringResource(R.string.logout)) }
                }
                // The model's message shows only to a signed-in user, above the favourites.
                message?.let { Text(it) }
                Text(stringResource(R.string.favorites), style = MaterialTheme.typography.titleMedium)
                // Each favourite opens SongsScreen with just that song, and its row offers both
                // favourite and request.
                favorites.forEach { song ->
                    SongRow(
                        song,
                        onClick = { navigator.push(SongsScreen(listOf(song))) },
                        onFavorite = { model.toggleFavorite(song.id) },
                        onRequest = { model.request(song) },
                    )
                }
            }

            Text(stringResource(R.string.history), style = MaterialTheme.typography.titleMedium)
            // Null artists become an empty string, so such a line ends with the separator.
            radio.pastSongs.forEach { Text("${it.title} · ${it.artists.orEmpty()}") }
        }
    }

    /** Plays and pauses the station through the playback service's media session. */
    @Composable
    private fun PlaybackControl() {
        val context = LocalContext.current
        // Stays null until the async build finishes, which keeps the button disabled until then.
        var controller by remember { mutableStateOf<MediaController?>(null) }
        var playing by remember { mutableStateOf(false) }
        // Keyed on the context, so a new context releases the old controller future and builds a
        // new one.
        DisposableEffect(context) {
            val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
            val future = MediaController.Builder(context, token).buildAsync()
            // The listener runs on the main executor, so the Compose state here is written on the
            // main thread.
            future.addListener({
                controller = future.get().apply {
                    // Seeds playing from the controller's current value, since the listener
                    // reports only later changes.
                    playing = playWhenReady
                    addListener(object : Player.Listener {
                        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                            playing = playWhenReady
                        }
                    })
                }
            }, ContextCompat.getMainExecutor(context))
            // Releases the controller, or cancels its build if the build has not finished.
            onDispose { MediaController.releaseFuture(future) }
        }
        // Toggles on the controller's own playWhenReady, not on the playing state, so the action
        // follows the session even if the label lags.
        Button(onClick = { controller?.run { if (playWhenReady) pause() else play() } }, enabled = controller != null) {
            Text(stringResource(if (playing) R.string.pause else R.string.play))
        }
    }
}
