/*
 * Checks the generated GraphQL operation adapters against inline JSON. read parses a bare data
 * object. roundTrip also writes that data out as a full response and checks that parsing it again
 * gives an equal value. assertMissing expects reading to throw with the missing field's name
 * quoted in the message. Three tests cover account, song, and favourite and request operations,
 * checking field values, nulls in nullable fields and required fields left out.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonResponse
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class OperationAdaptersTest {
    /**
     * Reads the data object alone, without the wrapper of a full response, and with no custom
     * scalar adapters registered.
     */
    private fun <D : Operation.Data> Operation<D>.read(json: String): D =
        adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    /** Reads the data, writes it back as a response and reads that again. */
    private fun <D : Operation.Data> Operation<D>.roundTrip(json: String): D {
        val data = read(json)
        val written = composeJsonResponse(data)
        // parseResponse reads the full response and dataOrThrow fails if it holds no data; the
        // comparison relies on the generated classes' value equality.
        assertEquals(data, parseResponse(Buffer().writeUtf8(written).jsonReader()).dataOrThrow())
        return data
    }

    private fun assertMissing(field: String, block: () -> Unit) {
        try {
            block()
            // fail throws AssertionError, an Error rather than an Exception, so it escapes the
            // catch below and the test fails.
            fail("a response without $field was read")
        } catch (e: Exception) {
            // The field must appear in single quotes in the message; a null message fails at the
            // !!.
            assertTrue(e.message, e.message!!.contains("'$field'"))
        }
    }

    @Test
    fun accountOperations() {
        val login = LoginMutation("u", "p").roundTrip("""{"login":{"mfa":true,"token":"t1"}}""").login
        assertEquals(LoginMutation.Login(mfa = true, token = "t1"), login)
        // token is required even when mfa is false, so a response without it must not read.
        assertMissing("token") { LoginMutation("u", "p").read("""{"login":{"mfa":false}}""") }
        assertEquals("t2", LoginMfaMutation("123456").roundTrip("""{"loginMFA":{"token":"t2"}}""").loginMFA.token)
        assertEquals("u1", RegisterMutation("e", "u", "p").roundTrip("""{"register":{"uuid":"u1"}}""").register.uuid)
        val user = UserQuery("@me").roundTrip(
            """{"user":{"uuid":"u1","displayName":"Name","avatarImage":null,"bannerImage":"b.png"}}""").user!!
        assertNull(user.avatarImage)
        assertEquals("b.png", user.bannerImage)
        // A null user is allowed and reads as null rather than failing.
        assertNull(UserQuery("@me").read("""{"user":null}""").user)
    }

    @Test
    fun songOperations() {
        val song = SongQuery(1).roundTrip("""{"song":$SONG}""").song!!.songFields
        assertEquals("Title", song.title)
        assertNull(song.titleRomaji)
        assertEquals(listOf("Album"), song.albums.map { it?.name })
        assertEquals("art.png", song.albums[0]?.image)
        assertNull(SongQuery(1).read("""{"song":null}""").song)
        // The replace removes the duration entry and its comma from SONG, leaving otherwise valid
        // JSON that lacks only that field.
        assertMissing("duration") { SongQuery(1).read("""{"song":${SONG.replace(""""duration":200,""", "")}}""") }

        val songs = SongsQuery(Optional.present(true)).roundTrip("""{"songs":{"songs":[$LIST_SONG],"count":1}}""").songs!!
        assertEquals(1, songs.count)
        assertEquals("Artist", songs.songs[0].songListFields.artists[0]?.name)
        assertMissing("count") { SongsQuery(Optional.present(true)).read("""{"songs":{"songs":[]}}""") }

        // count comes from the response, not from the list size: the list holds one song but count
        // is 7.
        val latest = LatestSongsQuery(0, Optional.absent()).roundTrip("""{"songs":{"songs":[$SONG],"count":7}}""").songs!!
        assertEquals(7, latest.count)
        assertEquals(2, latest.songs[0].songFields.id)
        val history = PlayHistoryQuery(Optional.present(false)).roundTrip("""{"playStatistics":{"songs":[{"song":$SONG}]}}""")
        assertEquals(200, history.playStatistics!!.songs[0].song.songFields.duration)
    }

    @Test
    fun favoriteAndRequestOperations() {
        // Three entries: a full favourite, one whose song and createdAt are null, and a null
        // entry. Together they show that both the list items and their song may be null.
        val favorites = FavoritesQuery(Optional.present(false)).roundTrip(
            """{"user":{"favorites":{"favorites":[{"song":$LIST_SONG,"createdAt":"1700"},{"song":null,"createdAt":null},null]}}}""",
        ).user!!.favorites.favorites
        assertEquals(3, favorites.size)
        assertEquals(5, favorites[0]!!.song!!.songListFields.id)
        assertNull(favorites[1]!!.song)
        assertNull(favorites[2])
        assertMissing("favorites") { FavoritesQuery(Optional.present(false)).read("""{"user":{}}""") }
        assertEquals(3, FavoriteMutation(3).roundTrip("""{"favoriteSong":{"id":3}}""").favoriteSong.id)
        assertEquals(4, RequestSongMutation(4, Optional.present(true)).roundTrip("""{"requestSong":{"id":4}}""").requestSong.id)
        // An empty data object has no requestSong, which the adapter must reject.
        assertMissing("requestSong") { RequestSongMutation(4, Optional.present(true)).read("{}") }
    }

    companion object {
        /**
         * SONG carries the fields read through songFields, including albums, sources and duration.
         * LIST_SONG has only the smaller set read through songListFields, with no album, source,
         * duration or artist image entries.
         */
        const val SONG = """{"__typename":"Song","id":2,"title":"Title","titleRomaji":null,""" +
            """"artists":[{"name":"Artist","nameRomaji":"Aatisuto","image":null}],""" +
            """"albums":[{"name":"Album","nameRomaji":null,"image":"art.png"}],"sources":[],"duration":200,"enabled":true}"""
        const val LIST_SONG = """{"__typename":"Song","id":5,"title":"T","titleRomaji":"R",""" +
            """"artists":[{"name":"Artist","nameRomaji":null}]}"""
    }
}
