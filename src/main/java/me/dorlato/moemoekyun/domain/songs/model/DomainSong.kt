package me.dorlato.moemoekyun.domain.songs.model

import java.io.Serializable

/**
 * A song as the app shows it: titles and names already in the language the settings ask for.
 * Serializable, as the screens that show songs are saved with the activity's state.
 */
data class DomainSong(
    val id: Int,
    val title: String,
    val artists: String?,
    val albums: String?,
    val sources: String?,
    /** In seconds; unknown for the catalogue's list form. */
    val duration: Int?,
    val albumArtUrl: String?,
    val favorited: Boolean,
    val favoritedAtEpoch: Long?,
) : Serializable
