/*
 * Re-sorts the user's favourites whenever the list, the sort type or the sort direction changes;
 * nothing is emitted until all three sources have emitted once.
 */
package me.dorlato.moemoekyun.domain.songs.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import me.dorlato.moemoekyun.domain.songs.model.DomainSong
import me.dorlato.moemoekyun.domain.user.UserService
import me.dorlato.moemoekyun.util.PreferenceUtil
import me.dorlato.moemoekyun.util.SongsSorter

/**
 * Holds no state; each subscribe builds a fresh combined flow over the shared sources.
 */
class GetFavoriteSongs(
    private val userService: UserService,
    private val songsSorter: SongsSorter,
    private val preferenceUtil: PreferenceUtil,
) {
    /** The signed-in user's favourites on the chosen station, sorted as the settings say. */
    fun subscribe(): Flow<List<DomainSong>> = combine(
        userService.favorites,
        preferenceUtil.favoritesSortType().asFlow(),
        preferenceUtil.favoritesSortDescending().asFlow(),
    ) { favorites, sortType, descending -> songsSorter.sort(favorites, sortType, descending) }
}
