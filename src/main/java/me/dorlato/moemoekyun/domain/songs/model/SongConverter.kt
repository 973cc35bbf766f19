/*
 * Turns API songs into DomainSong, picking the romaji or the plain form for each title and name as
 * the setting asks; the setting is read afresh on every call.
 */
package me.dorlato.moemoekyun.domain.songs.model

import me.dorlato.moemoekyun.client.model.Song
import me.dorlato.moemoekyun.client.model.SongDescriptor
import me.dorlato.moemoekyun.util.PreferenceUtil

class SongConverter(private val preferenceUtil: PreferenceUtil) {
    fun toDomainSong(song: Song): DomainSong {
        val preferRomaji = preferenceUtil.shouldPreferRomaji().get()
        return DomainSong(
            id = song.id,
            title = pick(song.title, song.titleRomaji, preferRomaji).orEmpty(),
            artists = song.artists?.names(preferRomaji),
            albums = song.albums?.names(preferRomaji),
            sources = song.sources?.names(preferRomaji),
            duration = song.duration,
            albumArtUrl = song.albums?.firstNotNullOfOrNull { it.imageUrl },
            favorited = song.favorite,
            favoritedAtEpoch = song.favoritedAt,
        )
    }

    /**
     * Romaji wins only when preferred and not blank; otherwise the plain name is used, falling
     * back to romaji when the name is null, so name null and romaji Y give Y.
     */
    private fun pick(name: String?, romaji: String?, preferRomaji: Boolean) =
        if (preferRomaji && !romaji.isNullOrBlank()) romaji else name ?: romaji

    /**
     * Drops descriptors with no name at all, joins the rest with commas, and gives null when
     * nothing is left.
     */
    private fun List<SongDescriptor>.names(preferRomaji: Boolean) =
        mapNotNull { pick(it.name, it.nameRomaji, preferRomaji) }.joinToString().ifEmpty { null }
}
