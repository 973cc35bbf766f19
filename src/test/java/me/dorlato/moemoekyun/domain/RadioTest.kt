package me.dorlato.moemoekyun.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.dorlato.moemoekyun.StandInGraph
import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.domain.radio.interactor.CurrentSong
import me.dorlato.moemoekyun.domain.radio.interactor.SetStation
import me.dorlato.moemoekyun.domain.songs.interactor.GetSongs
import me.dorlato.moemoekyun.domain.songs.interactor.RequestSong
import me.dorlato.moemoekyun.domain.user.interactor.LoginLogout
import me.dorlato.moemoekyun.util.AlbumArtUtil
import me.dorlato.moemoekyun.util.SongsSorter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RadioTest {
    private val graph = StandInGraph()
    /**
     * channels is keyed by the kpop flag, so false gives the J-pop channel.
     */
    private val jpop = graph.server.channels.getValue(false)

    @After
    fun stop() = graph.server.stop()

    /**
     * Blocks the test thread until the first value meeting the predicate, and throws a timeout
     * exception after 15 s instead of hanging.
     */
    private fun <T> Flow<T>.await(predicate: (T) -> Boolean): T = runBlocking { withTimeout(15_000) { first(predicate) } }

    @Test
    fun theStateFollowsTheFeed() {
        val first = graph.radioService.state.await { it.currentSong != null }
        assertEquals(1, first.currentSong!!.id)
        // The graph's radio service holds the only feed connection, so the count is 1.
        assertEquals(1, first.listeners)
        // Album art URLs are expected to be the server's base URL followed by images/.
        assertEquals(graph.server.url + "images/album-aoi-kioku.png", first.currentSong!!.albumArtUrl)
        jpop.next()
        val second = graph.radioService.state.await { it.currentSong?.id == 2 }
        // After one next() the previous song moves into pastSongs.
        assertEquals(listOf(1), second.pastSongs.map { it.id })
        assertEquals(187, second.currentSong!!.duration)
    }

    @Test
    fun switchingStationMovesFeedAndStream() {
        graph.radioService.state.await { it.currentSong?.id == 1 }
        // Switching station is expected to move the feed to K-pop, whose first song here has id 4,
        // and the stream URL with it.
        SetStation(graph.radioService).set(Station.KPOP)
        val kpop = graph.radioService.state.await { it.currentSong?.id == 4 }
        assertEquals(Station.KPOP, kpop.station)
        assertEquals(graph.server.url + "streams/kpop", kpop.streamUrl)
        assertEquals("Lantern Night", kpop.event)
    }

    @Test
    fun aRequestedSongPlaysNextWithItsRequester() = runBlocking {
        LoginLogout(graph.userService).login("yuki", "snowfall")
        // Logging in makes favourites known, so song 1 is expected to show as favorited and song
        // 2, below, not.
        assertTrue(graph.radioService.state.await { it.currentSong?.id == 1 }.currentSong!!.favorited)
        val songs = GetSongs(graph.songsService, SongsSorter(), graph.getFavoriteSongs(), graph.preferenceUtil).subscribe().first()
        RequestSong(graph.context, graph.songsService, graph.preferenceUtil).await(songs.first { it.id == 2 })
        jpop.next()
        val requested = graph.radioService.state.await { it.currentSong?.id == 2 }
        assertEquals("Yuki", requested.requester)
        assertFalse(requested.currentSong!!.favorited)
    }

    @Test
    fun aDroppedConnectionIsOpenedAgain() {
        graph.radioService.state.await { it.currentSong?.id == 1 }
        jpop.drop()
        // drop() closes every connection with code 1001; the pause gives the client time to
        // reconnect before next() broadcasts, and a count of 1 shows exactly one open connection.
        Thread.sleep(500)
        jpop.next()
        assertEquals(1, graph.radioService.state.await { it.currentSong?.id == 2 }.listeners)
    }

    @Test
    fun albumArtGivesABitmapAndAnAccentColour() {
        val albumArt = AlbumArtUtil(graph.context, CurrentSong(graph.radioService))
        val art = albumArt.flow.await { it.bitmap != null }
        assertEquals(64, art.bitmap!!.width)
        assertNotNull(art.accentColor)
        jpop.next()
        // The next song is expected to have no album art, so bitmap and accent colour both return
        // to null.
        val none = albumArt.flow.await { it.bitmap == null }
        assertEquals(null, none.accentColor)
    }
}
