package me.dorlato.moemoekyun.client.api.socket

import kotlinx.serialization.Serializable
import me.dorlato.moemoekyun.client.model.Song

/**
 * What a station's feed sends on connect and at each change.
 */
@Serializable
data class SocketResponse(
    val song: Song,
    /** When the song started, in epoch milliseconds. */
    val startTime: Long,
    val requester: String? = null,
    val event: String? = null,
    val listeners: Int = 0,
    val lastPlayed: List<Song> = emptyList(),
)
