package me.dorlato.moemoekyun.client.model

import kotlinx.serialization.Serializable

/**
 * A song as the service gives it; the list form leaves sources, albums and duration unset.
 */
@Serializable
data class Song(
    val id: Int,
    val title: String? = null,
    val titleRomaji: String? = null,
    val artists: List<SongDescriptor>? = null,
    val sources: List<SongDescriptor>? = null,
    val albums: List<SongDescriptor>? = null,
    val duration: Int? = null,
) {
    var favorite: Boolean = false
    var favoritedAt: Long? = null
}
