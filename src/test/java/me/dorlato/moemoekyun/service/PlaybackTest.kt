package me.dorlato.moemoekyun.service

import android.content.ComponentName
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.test.core.app.ActivityScenario
import me.dorlato.moemoekyun.StandInApp
import me.dorlato.moemoekyun.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class PlaybackTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, as StandInApp sets a new service each time the application is created.
     */
    private val service get() = StandInApp.service
    /**
     * Set only by tests that open the home screen, and closed in stop().
     */
    private var home: ActivityScenario<MainActivity>? = null

    @After
    fun stop() {
        // The activity is closed before the service is destroyed.
        home?.close()
        StandInApp.stop()
    }

    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    /**
     * Polls up to 300 times, 50 ms apart, about 15 s in all; idling first lets posted player and
     * session work run before each check.
     */
    private fun await(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("Still not so after 15 s")
    }

    private fun homeWithSong() {
        home = ActivityScenario.launch(MainActivity::class.java)
        // 夏の終わりに is expected as the playing song once the J-pop feed has connected.
        compose.waitUntilAtLeastOneExists(hasText("夏の終わりに"), 15_000)
    }


    @Test
    fun playFollowsTheStationAndPauses() {
        homeWithSong()
        // Waits for Play to be enabled before clicking it.
        compose.waitUntilAtLeastOneExists(hasText("Play") and isEnabled(), 15_000)
        click("Play")
        await { service.player.playWhenReady }
        // A lambda, so each call reads the media item current at that moment.
        val uri = { service.player.currentMediaItem?.localConfiguration?.uri.toString() }
        assertEquals(StandInApp.server.url + "streams/jpop", uri())
        await { service.player.mediaMetadata.title == "夏の終わりに" }
        click("K-pop")
        await { uri() == StandInApp.server.url + "streams/kpop" }
        await { service.player.mediaMetadata.title == "Ceramic Heart" }
        // Switching station keeps the player playing.
        assertTrue(service.player.playWhenReady)
        click("Pause")
        await { !service.player.playWhenReady }
    }

    @Test
    fun becomingNoisyPausesOnlyWhenTheSettingSays() {
        homeWithSong()
        service.preferenceUtil.shouldPauseOnNoisy().set(false)
        service.player.play()
        // Idling lets play() take effect before the broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        // The broadcast reaches its receiver only when the main looper is idled, so this must run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.player.playWhenReady)
        service.preferenceUtil.shouldPauseOnNoisy().set(true)
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.player.playWhenReady)
    }

    @Test
    fun theFavouriteCommandFavouritesTheCurrentSong() {
        homeWithSong()
        click("Log in")
        compose.onNodeWithText("Username").performTextInput("yuki")
        compose.onNodeWithText("Password").performTextInput("snowfall")
        click("Log in")
        compose.waitUntilAtLeastOneExists(hasText("Yuki"), 15_000)
        // Moves J-pop to song 2, which yuki has not favourited, so the command has something to
        // add.
        StandInApp.server.channels.getValue(false).next()
        await { service.radioService.state.value.currentSong?.id == 2 }
        // The controller binds to the component StandInApp registered, so it talks to
        // StandInApp.service's session.
        val future = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        await { future.isDone }
        future.get().sendCustomCommand(PlaybackServiceSessionCallback.FAVORITE, Bundle.EMPTY)
        val yuki = StandInApp.server.data.accounts.first { it.username == "yuki" }
        await { yuki.favorites.any { it.song == 2 } }
        // Releases the controller so its connection to the session ends before the service is
        // destroyed.
        MediaController.releaseFuture(future)
    }
}
