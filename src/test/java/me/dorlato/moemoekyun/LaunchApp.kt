/*
 * Runs one Robolectric test with StandInApp as the application. It waits for text containing
 * "listening" and lets the UI settle. It then prints the semantics texts depth-first, draws the
 * decor view into a bitmap saved as PNG, and finally calls StandInApp.stop().
 */
package me.dorlato.moemoekyun

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import me.dorlato.moemoekyun.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Starts the app as the host would (App, then MainActivity) against the radio service stand-in, and
 * shows what the first screen holds: its text, and a screenshot in target/home.png. Run by the README.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class LaunchApp {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        // Waits up to 15 seconds for any node whose text contains "listening"; the test fails if
        // none appears.
        compose.waitUntilAtLeastOneExists(hasText("listening", substring = true), 15_000)
        // A further second of wall time, followed by waitForIdle, lets updates that arrive after
        // that text settle before the tree is read.
        Thread.sleep(1000)
        compose.waitForIdle()
        val root = compose.onRoot().fetchSemanticsNode()
        // Collects text depth-first: a node's own text entries come first, then each child's in
        // order.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        println("== The first screen ==")
        texts(root).forEach(::println)
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val screenshot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(screenshot))
            // The path is relative to the working directory, and the target directory must already
            // exist for the stream to open.
            File("target/home.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== Screenshot: target/home.png ==")
        StandInApp.stop()
    }
}
