/*
 * Keeps the current song's album art and an accent colour in one StateFlow. A coroutine started at
 * construction runs collectAlbumArt on the IO dispatcher. updateAlbumArt loads an image URL
 * through Coil, derives the colour with Palette and publishes both values together.
 */
package me.dorlato.moemoekyun.util

import android.content.Context
import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.domain.radio.interactor.CurrentSong

/**
 * The current song's album art and the accent colour taken from it; none when the song has no art.
 */
class AlbumArtUtil(
    private val context: Context,
    internal val currentSong: CurrentSong,
) {
    internal val _flow = MutableStateFlow(State(null, null))
    val flow: StateFlow<State> = _flow.asStateFlow()

    init {
        // SupervisorJob keeps this scope alive if a child fails; the launch happens in init, so
        // collection begins as soon as the object exists.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { collectAlbumArt() }
    }

    internal suspend fun updateAlbumArt(url: String?) {
        val bitmap = url?.let {
            // Hardware bitmaps are turned off because Palette must read the pixels, which hardware
            // bitmaps do not allow.
            val request = ImageRequest.Builder(context).data(it).allowHardware(false).build()
            SingletonImageLoader.get(context).execute(request).image?.toBitmap()
        }
        // Takes the vibrant swatch first, then the dominant one, and 0 if neither exists; a null
        // URL or a failed load leaves both the bitmap and the colour null.
        val accentColor = bitmap?.let { Palette.from(it).generate().run { getVibrantColor(getDominantColor(0)) } }
        _flow.value = State(bitmap, accentColor)
    }

    data class State(val bitmap: Bitmap?, val accentColor: Int?)
}
