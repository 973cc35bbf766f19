package me.dorlato.moemoekyun.domain

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.dorlato.moemoekyun.StandInGraph
import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.domain.songs.interactor.FavoriteSong
import me.dorlato.moemoekyun.domain.songs.interactor.GetSong
import me.dorlato.moemoekyun.domain.songs.interactor.GetSongs
import me.dorlato.moemoekyun.domain.songs.interactor.RequestSong
import me.dorlato.moemoekyun.domain.user.interactor.LoginLogout
import me.dorlato.moemoekyun.util.SongsSorter
import me.dorlato.moemoekyun.util.SongsSorter.SortType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import stubs.radio.SongData
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SongsTest {
    private val graph = StandInGraph()
    /**
     * One GetSongs for the whole test, so the cache test below sees what earlier reads stored.
     */
    private val getSongs = GetSongs(graph.songsService, SongsSorter(), graph.getFavoriteSongs(), graph.preferenceUtil)

    @After
    fun stop() = graph.server.stop()

    private fun logIn() = runBlocking { LoginLogout(graph.userService).login("yuki", "snowfall") }

    /**
     * Takes only the first emission, the list as it stands now, cached or fetched.
     */
    private fun ids() = runBlocking { getSongs.subscribe().first().map { it.id } }

    @Test
    fun theCatalogueIsFetchedAgainOnlyAfterMaxAge() {
        assertEquals(listOf(3, 1, 2), ids())
        graph.server.data.songs += SongData(id = 7, title = "Ame Agari", duration = 180)
        // A song added on the server is not seen yet, as the list is still served from the cache.
        assertEquals(listOf(3, 1, 2), ids())
        // The test expects the next read to fetch again once the Robolectric clock has moved a day
        // on.
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        assertEquals(listOf(7, 3, 1, 2), ids())
    }

    @Test
    fun sortingFollowsTheSettings() {
        graph.preferenceUtil.songsSortType().set(SortType.ARTIST)
        assertEquals(listOf(1, 3, 2), ids())
        graph.preferenceUtil.songsSortDescending().set(true)
        // Descending reverses the artist order 1, 3, 2.
        assertEquals(listOf(2, 3, 1), ids())
        graph.preferenceUtil.songsSortType().set(SortType.TITLE)
        graph.preferenceUtil.shouldPreferRomaji().set(true)
        graph.preferenceUtil.songsSortDescending().set(false)
        // Romaji titles: Ame no Eki, Blue Kite, Natsu no Owari ni
        assertEquals(listOf(2, 3, 1), ids())
        val songs = runBlocking { getSongs.subscribe().first() }
        // filter keeps the order of the list passed in, here the romaji title order, so 3 comes
        // before 1.
        assertEquals(listOf(3, 1), getSongs.filter(songs, "hoshino").map { it.id })

        logIn()
        val favorites = graph.getFavoriteSongs()
        // Favourites follow their own sort setting, apart from the songs list; they are expected
        // newest first by default.
        assertEquals(listOf(3, 1), runBlocking { favorites.subscribe().first() }.map { it.id })
        graph.preferenceUtil.favoritesSortDescending().set(false)
        assertEquals(listOf(1, 3), runBlocking { favorites.subscribe().first() }.map { it.id })
    }

    @Test
    fun favouritingTogglesOnTheChosenStation() = runBlocking {
        logIn()
        val favorites = graph.getFavoriteSongs()
        val favoriteSong = FavoriteSong(graph.songsService)
        favoriteSong.await(2)
        assertEquals(listOf(2, 3, 1), favorites.subscribe().first().map { it.id })
        // The catalogue marks favourites too; the ids are sorted so the check ignores list order.
        assertEquals(listOf(1, 2, 3), getSongs.subscribe().first().filter { it.favorited }.map { it.id }.sorted())
        favoriteSong.await(2)
        assertEquals(listOf(3, 1), favorites.subscribe().first().map { it.id })
        graph.preferenceUtil.station().set(Station.KPOP)
        // Favourites are filtered by the chosen station, and 6 is the only K-pop favourite
        // expected.
        assertEquals(listOf(6), favorites.subscribe().first().map { it.id })
    }

    @Test
    fun songDetails() = runBlocking {
        logIn()
        val song = GetSong(graph.songsService, graph.getFavoriteSongs()).await(1)
        // albums is expected as one display string, not a list.
        assertEquals("青い記憶", song.albums)
        assertEquals(graph.server.url + "images/album-aoi-kioku.png", song.albumArtUrl)
        assertEquals(214, song.duration)
        assertTrue(song.favorited)
    }

    @Test
    fun requestsShowTheirResult() = runBlocking {
        val requestSong = RequestSong(graph.context, graph.songsService, graph.preferenceUtil)
        val songs = getSongs.subscribe().first()
        assertEquals("You must be logged in", requestSong.await(songs[0]))
        logIn()
        assertEquals("Requested Blue Kite", requestSong.await(songs[0]))
        assertEquals("Requested 夏の終わりに", requestSong.await(songs[1]))
        assertEquals("You have no requests left", requestSong.await(songs[2]))
        val queue = graph.server.queues.getValue(false)
        // The queue keeps request order: songs[0] has id 3 and songs[1] id 1.
        assertEquals(listOf(3, 1), queue.map { it.song.id })
        assertEquals("yuki", queue.first().requester.username)
    }
}
