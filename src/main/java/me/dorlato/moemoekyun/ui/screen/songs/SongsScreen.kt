/*
 * Shows song details through a SongsScreenModel that its Factory builds from this screen's list.
 * At the top is the last request message. Then, for each song, come its title and whichever of
 * artists, albums, sources and duration are present. Favourite and request buttons appear only
 * when the model reports an authenticated user.
 */
package me.dorlato.moemoekyun.ui.screen.songs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.fdroid.R

data class SongsScreen(val songs: List<DomainSong>) : Screen {
    @Composable
    override fun Content() {
        // The factory lambda passes this screen's songs; the model shows them at once and then
        // replaces them with fetched copies.
        val model = getScreenModel<SongsScreenModel, SongsScreenModel.Factory> { it.create(songs) }
        val details by model.songs.collectAsState()
        val message by model.message.collectAsState()

        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            message?.let { Text(it) }
            details.forEach { song ->
                Text(song.title, style = MaterialTheme.typography.titleLarge)
                listOfNotNull(
                    song.artists?.let { stringResource(R.string.artists, it) },
                    song.albums?.let { stringResource(R.string.albums, it) },
                    song.sources?.let { stringResource(R.string.sources, it) },
                    song.duration?.let { stringResource(R.string.duration, it / 60, it % 60) },
                ).forEach { Text(it) }
                // isAuthenticated is read once when the model is built, so signing in or out does
                // not change the buttons while this model lives.
                if (model.isAuthenticated) {
                    TextButton(onClick = { model.toggleFavorite(song.id) }) {
                        // The label follows the favorited flag of the latest copy held by the
                        // model, which is re-fetched after each toggle.
                        Text(stringResource(if (song.favorited) R.string.unfavorite else R.string.favorite))
                    }
                    TextButton(onClick = { model.request(song) }) { Text(stringResource(R.string.request)) }
                }
            }
        }
    }
}
