/*
 * The signed-in user's profile, whose displayName is non-null.
 */
package me.dorlato.moemoekyun.client.model

data class User(
    val uuid: String,
    val displayName: String,
    val avatarImageUrl: String?,
    val bannerImageUrl: String?,
)
