/*
 * Orders songs by title, artist text or favourite time, ascending or descending, using a stable
 * sort.
 */
package me.dorlato.moemoekyun.util

import me.dorlato.moemoekyun.domain.songs.model.DomainSong

class SongsSorter {
    fun sort(songs: Collection<DomainSong>, sortType: SortType, descending: Boolean): List<DomainSong> {
        val comparator: Comparator<DomainSong> = when (sortType) {
            SortType.TITLE -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.title }
            // Songs without artists sort as an empty string, so they come first in ascending order
            // and last in descending.
            SortType.ARTIST -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.artists.orEmpty() }
            SortType.DATE -> compareBy { it.favoritedAtEpoch }
        }
        // Equal keys keep their input order in both directions, as sortedWith is stable.
        return songs.sortedWith(if (descending) comparator.reversed() else comparator)
    }

    /** DATE is when a song was made a favourite. */
    enum class SortType { TITLE, ARTIST, DATE }
}
