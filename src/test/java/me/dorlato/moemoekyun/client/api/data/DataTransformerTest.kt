/*
 * Checks the extension functions that turn generated GraphQL results into the app's models, using
 * hand-built result objects and no server. Each test constructs the generated data classes
 * directly and calls transform() or toMessage() on them.
 */
package me.dorlato.moemoekyun.client.api.data

import com.apollographql.apollo.api.Error
import me.dorlato.moemoekyun.FavoritesQuery
import me.dorlato.moemoekyun.SongQuery
import me.dorlato.moemoekyun.SongsQuery
import me.dorlato.moemoekyun.UserQuery
import me.dorlato.moemoekyun.client.model.SongDescriptor
import me.dorlato.moemoekyun.fragment.SongFields
import me.dorlato.moemoekyun.fragment.SongListFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DataTransformerTest {
    /**
     * Shared list-form fields: id 5, one artist with name A and romaji a, and a null artist that
     * the favourites test expects to be dropped.
     */
    private val listFields = SongListFields(5, "T", "R", listOf(SongListFields.Artist("A", "a"), null))

    @Test
    fun favoritesKeepOnlyThoseWithASong() {
        // The createdAt string "1700" is expected to come out as the Long 1700 in favoritedAt.
        val song = FavoritesQuery.Favorite(FavoritesQuery.Song("Song", listFields), "1700").transform()!!
        assertTrue(song.favorite)
        assertEquals(1700L, song.favoritedAt)
        assertEquals(listOf(SongDescriptor("A", "a")), song.artists)
        // A favourite whose song is null transforms to null instead of a song.
        assertNull(FavoritesQuery.Favorite(null, "1700").transform())
    }

    @Test
    fun theListFormHasNoAlbumsNorDuration() {
        val song = SongsQuery.Song("Song", listFields).transform()
        assertNull(song.albums)
        assertNull(song.sources)
        assertNull(song.duration)
        // In the list form, favorite is expected to be false, not null.
        assertEquals(false, song.favorite)
    }

    @Test
    fun theFullFormKeepsDescriptorsAndDuration() {
        val fields = SongFields(
            2, "Title", null,
            artists = listOf(SongFields.Artist("A", null, "a.png")),
            albums = listOf(null, SongFields.Album("Album", "Arubamu", "art.png")),
            sources = emptyList(), duration = 200, enabled = true,
        )
        val song = SongQuery.Song("Song", fields).transform()
        // The null album is expected to be dropped; the other keeps its name, romaji name and
        // image.
        assertEquals(listOf(SongDescriptor("Album", "Arubamu", "art.png")), song.albums)
        assertEquals("a.png", song.artists!![0].imageUrl)
        assertEquals(200, song.duration)
    }

    @Test
    fun userAndErrors() {
        val user = UserQuery.User("u1", "Name", null, "b.png").transform()
        assertEquals("Name", user.displayName)
        assertEquals("b.png", user.bannerImageUrl)
        val errors = listOf(Error.Builder("Wrong password").build(), Error.Builder("Try again").build())
        assertEquals("Wrong password, Try again", errors.toMessage())
        // Messages are joined with a comma and a space, and a null list gives the empty string.
        assertEquals("", (null as List<Error>?).toMessage())
    }
}
