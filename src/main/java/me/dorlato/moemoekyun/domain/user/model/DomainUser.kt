/*
 * Holds a user's display name and optional avatar and banner image URLs.
 */
package me.dorlato.moemoekyun.domain.user.model

data class DomainUser(
    val name: String,
    val avatarUrl: String?,
    val bannerUrl: String?,
)
