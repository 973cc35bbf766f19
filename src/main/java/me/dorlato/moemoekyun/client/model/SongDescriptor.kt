package me.dorlato.moemoekyun.client.model

import kotlinx.serialization.Serializable

/**
 * An artist, album or source of a song.
 */
@Serializable
data class SongDescriptor(
    val name: String? = null,
    val nameRomaji: String? = null,
    val imageUrl: String? = null,
)
