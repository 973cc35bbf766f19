package me.dorlato.moemoekyun.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import me.dorlato.moemoekyun.StandInApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = StandInApp.stop()

    /**
     * Waits until a node whose text equals this exists.
     */
    private fun await(text: String) = compose.waitUntilAtLeastOneExists(hasText(text), 15_000)

    /**
     * Only clickable nodes count, so plain text with the same words is passed over; scrolling
     * first lets rows off screen be clicked.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    /**
     * The first click opens the login screen and the second submits it.
     */
    private fun logIn(username: String, password: String) {
        click("Log in")
        compose.onNodeWithText("Username").performTextInput(username)
        compose.onNodeWithText("Password").performTextInput(password)
        click("Log in")
    }

    /**
     * Top edge in root coordinates, compared to tell the on-screen order of list rows.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun homeShowsThePlayingSongAndSwitchesStation() {
        await("夏の終わりに")
        // The app's own feed connection is the only listener, hence 1.
        await("1 listening")
        click("K-pop")
        await("Ceramic Heart")
        await("Lantern Night")
    }

    @Test
    fun logInWithTheMfaCodeAndOut() {
        logIn("mei", "wrongpass")
        await("Invalid username or password")
        compose.onNodeWithText("Password").performTextReplacement("plumtree")
        click("Log in")
        await("Enter the code from your authenticator app")
        compose.onNodeWithText("Code").performTextInput("246810")
        click("Submit")
        await("Mei")
        click("Log out")
        await("Log in")
    }

    @Test
    fun anEmptyFieldShowsItsMessage() {
        click("Log in")
        // Submits with every field still empty.
        click("Log in")
        await("Fill in every field")
    }

    @Test
    fun registerThenLogIn() {
        click("Log in")
        click("Register")
        compose.onNodeWithText("Email").performTextInput("aki@example.com")
        compose.onNodeWithText("Username").performTextInput("aki")
        compose.onNodeWithText("Password").performTextInput("autumnleaf")
        click("Register")
        // After registering, the login screen is expected back.
        await("Log in")
        compose.onNodeWithText("Username").performTextInput("aki")
        compose.onNodeWithText("Password").performTextInput("autumnleaf")
        click("Log in")
        await("aki")
    }

    @Test
    fun favouriteFromHome() {
        logIn("yuki", "snowfall")
        await("Blue Kite")
        // The now-playing card learns the favourites from the radio state, which fetches them on its own.
        await("Unfavorite")
        click("Unfavorite")
        await("Favorite")
        // After unfavouriting, 夏の終わりに is expected to be shown in one place only.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("夏の終わりに").fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun requestFromSearch() {
        logIn("yuki", "snowfall")
        await("Yuki")
        click("Search")
        await("雨の駅")
        // Each row has its own Request button, so the one whose parent holds 雨の駅 is chosen.
        compose.onNode(hasContentDescription("Request") and hasParent(hasText("雨の駅"))).performScrollTo().performClick()
        await("Requested 雨の駅")
    }

    @Test
    fun filterAndSortInSearch() {
        click("Search")
        await("雨の駅")
        // By default the rows read Blue Kite, 夏の終わりに, 雨の駅 from top to bottom.
        assertTrue(top("Blue Kite") < top("夏の終わりに") && top("夏の終わりに") < top("雨の駅"))
        click("Artist")
        // Sorted by artist they read 夏の終わりに, Blue Kite, 雨の駅.
        compose.waitUntil(15_000) { top("雨の駅") > top("Blue Kite") && top("Blue Kite") > top("夏の終わりに") }
        // Typing kite in the search field leaves only matching rows.
        compose.onNodeWithText("Search").performTextInput("kite")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("雨の駅").fetchSemanticsNodes().isEmpty() }
        await("Blue Kite")
    }

    @Test
    fun songDetails() {
        click("Search")
        await("Blue Kite")
        click("Blue Kite")
        await("Albums: 青い記憶")
        // 241 seconds are shown as minutes and seconds, 4:01.
        await("Duration: 4:01")
    }

    @Test
    fun romajiTitlesFromTheSettings() {
        logIn("yuki", "snowfall")
        await("Blue Kite")
        // Each pass toggles the setting, first on and then off, so the expected and vanishing
        // titles swap.
        for ((shown, gone) in listOf("Natsu no Owari ni" to "夏の終わりに", "夏の終わりに" to "Natsu no Owari ni")) {
            click("Settings")
            click("Show titles in romaji")
            // The back press runs on the UI thread to leave Settings.
            compose.activity.onBackPressedDispatcher.let { compose.runOnUiThread { it.onBackPressed() } }
            await(shown)
            // The now-playing card, the recently played list and the favourites all follow the setting.
            compose.waitUntil(15_000) { compose.onAllNodesWithText(gone).fetchSemanticsNodes().isEmpty() }
        }
    }
}
