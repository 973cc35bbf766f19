package me.dorlato.moemoekyun.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.media3.common.Player
import me.dorlato.moemoekyun.util.PreferenceUtil

/**
 * Pauses when the audio is about to become noisy (headphones unplugged), if the settings ask so.
 */
class PlaybackDontBeNoisyReceiver(
    private val player: Player,
    private val preferenceUtil: PreferenceUtil,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY && preferenceUtil.shouldPauseOnNoisy().get()) {
            player.pause()
        }
    }

    interface Factory {
        fun create(player: Player): PlaybackDontBeNoisyReceiver
    }
}
