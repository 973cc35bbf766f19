/*
 * Copies a client User's display name and its avatar and banner image URLs into a DomainUser.
 */
package me.dorlato.moemoekyun.domain.user.model

import me.dorlato.moemoekyun.client.model.User

class UserConverter {
    fun toDomainUser(user: User) = DomainUser(
        name = user.displayName,
        avatarUrl = user.avatarImageUrl,
        bannerUrl = user.bannerImageUrl,
    )
}
