/*
 * Models one decoded page of song search results, with an optional next-page cursor read from the
 * JSON key next_cursor.
 */
package me.dorlato.moemoekyun.client.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.dorlato.moemoekyun.client.model.Song

/**
 * Defaults let a payload omit either field, giving no results or a null cursor.
 */
@Serializable
data class SearchResponse(
    val results: List<Song> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
