/*
 * Maps Apollo query results onto the app's Song, SongDescriptor and User models, and joins GraphQL
 * errors into one message. Full song details come from SongFields, with artists, sources and
 * albums. List entries come from SongListFields, which carry only id, titles and artists.
 */
package me.dorlato.moemoekyun.client.api.data

import com.apollographql.apollo.api.Error
import me.dorlato.moemoekyun.FavoritesQuery
import me.dorlato.moemoekyun.SongQuery
import me.dorlato.moemoekyun.SongsQuery
import me.dorlato.moemoekyun.UserQuery
import me.dorlato.moemoekyun.client.model.Song
import me.dorlato.moemoekyun.client.model.SongDescriptor
import me.dorlato.moemoekyun.client.model.User
import me.dorlato.moemoekyun.fragment.SongFields
import me.dorlato.moemoekyun.fragment.SongListFields

fun FavoritesQuery.Favorite.transform(): Song? {
    // A favorite with no song, or a song with no list fields, returns null, so callers can drop
    // it.
    val song = song?.songListFields?.transform() ?: return null
    song.favorite = true
    song.favoritedAt = createdAt?.toLong()
    return song
}

fun UserQuery.User.transform(): User {
    return User(
        uuid = uuid,
        displayName = displayName!!,
        avatarImageUrl = avatarImage,
        bannerImageUrl = bannerImage,
    )
}

fun SongQuery.Song.transform(): Song = songFields.transform()

fun SongsQuery.Song.transform(): Song = songListFields.transform()

fun List<Error>?.toMessage(): String {
    // A null list gives an empty string. For example, errors "a" and "b" give "a, b" with the
    // default separator.
    return this?.joinToString { it.message }.orEmpty()
}

private fun SongFields.transform() = Song(
    id = id,
    title = title,
    titleRomaji = titleRomaji,
    artists = artists.mapNotNull { it?.transform() },
    sources = sources.mapNotNull { it?.transform() },
    albums = albums.mapNotNull { it?.transform() },
    duration = duration,
)

private fun SongFields.Artist.transform() = SongDescriptor(
    name = name,
    nameRomaji = nameRomaji,
    imageUrl = image,
)

private fun SongFields.Source.transform() = SongDescriptor(
    name = name,
    nameRomaji = nameRomaji,
    imageUrl = image,
)

private fun SongFields.Album.transform() = SongDescriptor(
    name = name,
    nameRomaji = nameRomaji,
    imageUrl = image,
)

/**
 * Only id, the two titles and artists are passed. Sources, albums and duration are not set from
 * this fragment.
 */
private fun SongListFields.transform() = Song(
    id = id,
    title = title,
    titleRomaji = titleRomaji,
    artists = artists.mapNotNull { it?.transform() },
)

private fun SongListFields.Artist.transform() = SongDescriptor(
    name = name,
    nameRomaji = nameRomaji,
)
