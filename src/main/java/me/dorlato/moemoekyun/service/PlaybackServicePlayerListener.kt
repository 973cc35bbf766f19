/*
 * Registers the becoming-noisy receiver with the context while playWhenReady is true and
 * unregisters it when it turns false. The receiver therefore only runs while playback is wanted.
 */
package me.dorlato.moemoekyun.service

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import androidx.media3.common.Player
import me.dorlato.moemoekyun.util.PreferenceUtil

/**
 * Listens for "becoming noisy" while the player is meant to play, and only then.
 */
class PlaybackServicePlayerListener(
    private val context: Context,
    player: Player,
    private val preferenceUtil: PreferenceUtil,
    dontBeNoisyReceiverFactory: PlaybackDontBeNoisyReceiver.Factory,
) : Player.Listener {
    private val receiver = dontBeNoisyReceiverFactory.create(player)
    /**
     * Tracks registration so that repeated callbacks with the same value neither register the
     * receiver twice nor unregister one that is not registered.
     */
    private var registered = false

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady && !registered) {
            context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        } else if (!playWhenReady && registered) {
            context.unregisterReceiver(receiver)
        }
        // Kept equal to the last playWhenReady, which matches whether the receiver is now
        // registered.
        registered = playWhenReady
    }

    interface Factory {
        fun create(context: Context, player: Player): PlaybackServicePlayerListener
    }
}
