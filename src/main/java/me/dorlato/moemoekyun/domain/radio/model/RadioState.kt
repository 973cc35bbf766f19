package me.dorlato.moemoekyun.domain.radio.model

import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.domain.songs.model.DomainSong

data class RadioState(
    val station: Station,
    val streamUrl: String,
    val currentSong: DomainSong? = null,
    /** When the current song started, in epoch milliseconds. */
    val startTime: Long? = null,
    val listeners: Int = 0,
    val requester: String? = null,
    val event: String? = null,
    /** The last songs played, the latest first. */
    val pastSongs: List<DomainSong> = emptyList(),
)
