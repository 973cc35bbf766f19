/*
 * Provides shared rows for song lists. SongRow shows a song's title and artists with optional
 * favourite and request buttons. SortRow offers one chip per sort type plus a descending toggle,
 * and reports each choice through onSort with both the type and the direction.
 */
package me.dorlato.moemoekyun.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.fdroid.R
import me.dorlato.moemoekyun.util.SongsSorter

/** A song of a list: its title and artists, and what can be done with it. */
@Composable
fun SongRow(
    song: DomainSong,
    onClick: () -> Unit,
    onFavorite: (() -> Unit)?,
    onRequest: (() -> Unit)?,
) {
    // The whole row is clickable, while the icon buttons inside take their own clicks.
    Row(Modifier.clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the text column the space left over by the buttons, so the buttons keep
        // their place at the end.
        Column(Modifier.weight(1f)) {
            Text(song.title, style = MaterialTheme.typography.bodyLarge)
            // A song with null artists shows the title alone.
            song.artists?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        // Passing null for onFavorite or onRequest hides that button, so each caller chooses which
        // actions its list offers.
        onFavorite?.let {
            IconButton(onClick = it) {
                // The icon and its description both follow favorited: a filled heart with the
                // unfavourite label when set, otherwise an outlined heart with the favourite
                // label.
                Icon(
                    if (song.favorited) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                    stringResource(if (song.favorited) R.string.unfavorite else R.string.favorite),
                )
            }
        }
        onRequest?.let {
            IconButton(onClick = it) { Icon(Icons.Default.Send, stringResource(R.string.request)) }
        }
    }
}

/** Chooses how a list of songs is sorted. */
@Composable
fun SortRow(
    types: List<SongsSorter.SortType>,
    sortType: SongsSorter.SortType,
    descending: Boolean,
    onSort: (SongsSorter.SortType, Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Picking a type keeps the current direction, and only the chip equal to sortType shows as
        // selected.
        types.forEach { type ->
            FilterChip(
                selected = type == sortType,
                onClick = { onSort(type, descending) },
                label = { Text(stringResource(type.label)) },
                modifier = Modifier.padding(end = 4.dp),
            )
        }
        // This chip flips only the direction and keeps the sort type, so going from title
        // ascending to descending passes TITLE with true.
        FilterChip(
            selected = descending,
            onClick = { onSort(sortType, !descending) },
            label = { Text(stringResource(R.string.sort_descending)) },
        )
    }
}

/**
 * Exhaustive over the three sort types, so adding a type to SortType also needs a label here.
 */
private val SongsSorter.SortType.label
    get() = when (this) {
        SongsSorter.SortType.TITLE -> R.string.sort_title
        SongsSorter.SortType.ARTIST -> R.string.sort_artist
        SongsSorter.SortType.DATE -> R.string.sort_date
    }
