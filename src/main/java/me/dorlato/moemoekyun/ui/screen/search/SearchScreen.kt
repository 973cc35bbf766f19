/*
 * Draws the search screen from SearchScreenModel's flows. A text field feeds each edit back to the
 * model as the query, and a sort row offers only title and artist. Below them come the last
 * request message, if any, and then the matching songs. Tapping a song pushes SongsScreen for that
 * one song, and its request button calls the model's request; favouriting is turned off here by
 * passing null.
 */
package me.dorlato.moemoekyun.ui.screen.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import me.dorlato.moemoekyun.fdroid.R
import me.dorlato.moemoekyun.ui.common.SongRow
import me.dorlato.moemoekyun.ui.common.SortRow
import me.dorlato.moemoekyun.ui.screen.songs.SongsScreen
import me.dorlato.moemoekyun.util.SongsSorter

object SearchScreen : Screen {
    /**
     * Returns the single instance, so deserializing the screen does not produce a second copy of
     * the object.
     */
    private fun readResolve(): Any = SearchScreen

    @Composable
    override fun Content() {
        val model = getScreenModel<SearchScreenModel>()
        val navigator = LocalNavigator.currentOrThrow
        val query by model.query.collectAsState()
        val songs by model.songs.collectAsState()
        val sortType by model.sortType.collectAsState()
        val descending by model.sortDescending.collectAsState()
        val message by model.message.collectAsState()

        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            OutlinedTextField(query, model::search, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.search)) })
            // Picking a sort calls model.sort, which only writes preferences; the choice shown
            // comes back through the sortType and sortDescending flows.
            SortRow(listOf(SongsSorter.SortType.TITLE, SongsSorter.SortType.ARTIST), sortType, descending, model::sort)
            message?.let { Text(it) }
            // Copied into a local because a delegated property cannot be smart-cast; the local
            // lets the branches below treat it as non-null, with null meaning the songs are still
            // loading.
            val found = songs
            when {
                found == null -> Text(stringResource(R.string.loading))
                found.isEmpty() -> Text(stringResource(R.string.no_songs))
                else -> found.forEach { song ->
                    SongRow(
                        song,
                        onClick = { navigator.push(SongsScreen(listOf(song))) },
                        onFavorite = null,
                        onRequest = { model.request(song) },
                    )
                }
            }
        }
    }
}
