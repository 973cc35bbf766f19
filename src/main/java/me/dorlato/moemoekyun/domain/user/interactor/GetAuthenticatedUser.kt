/*
 * Exposes the signed-in user as a DomainUser flow, null when signed out or when the fetch failed,
 * plus a direct sign-in check.
 */
package me.dorlato.moemoekyun.domain.user.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.dorlato.moemoekyun.domain.user.UserService
import me.dorlato.moemoekyun.domain.user.model.DomainUser
import me.dorlato.moemoekyun.domain.user.model.UserConverter

class GetAuthenticatedUser(
    private val userService: UserService,
    private val userConverter: UserConverter,
) {
    fun asFlow(): Flow<DomainUser?> = userService.user.map { it?.let(userConverter::toDomainUser) }

    /**
     * Reads the sign-in state at call time rather than observing it.
     */
    fun isAuthenticated() = userService.isAuthenticated
}
