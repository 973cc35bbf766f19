/*
 * Static setters that each write one dependency straight into a field of a PlaybackService, one
 * method per field. The service must be constructed first, and each field is only set once its
 * setter has been called. Nothing here checks for null or repeated calls, so a later call simply
 * replaces the earlier value. The scope and live configuration have the same types that
 * ServiceModule and MediaModule supply.
 */
package me.dorlato.moemoekyun.service;

import androidx.media3.common.MediaItem;

import kotlinx.coroutines.CoroutineScope;

import me.dorlato.moemoekyun.domain.radio.RadioService;
import me.dorlato.moemoekyun.domain.user.interactor.GetAuthenticatedUser;
import me.dorlato.moemoekyun.util.AlbumArtUtil;
import me.dorlato.moemoekyun.util.PreferenceUtil;

public abstract class PlaybackService_MembersInjector {

    /**
     * The assignment reaches the field directly, so PlaybackService's fields must stay accessible
     * from this package; making them private would break compilation.
     */
    public static void injectScope(PlaybackService instance, CoroutineScope scope) {
        instance.scope = scope;
    }

    public static void injectPreferenceUtil(PlaybackService instance, PreferenceUtil preferenceUtil) {
        instance.preferenceUtil = preferenceUtil;
    }

    public static void injectRadioService(PlaybackService instance, RadioService radioService) {
        instance.radioService = radioService;
    }

    public static void injectAlbumArtUtil(PlaybackService instance, AlbumArtUtil albumArtUtil) {
        instance.albumArtUtil = albumArtUtil;
    }

    public static void injectGetAuthenticatedUser(PlaybackService instance, GetAuthenticatedUser getAuthenticatedUser) {
        instance.getAuthenticatedUser = getAuthenticatedUser;
    }

    /**
     * Stores the service's player wrapper type, not a bare ExoPlayer.
     */
    public static void injectPlayer(PlaybackService instance, PlaybackPlayer player) {
        instance.player = player;
    }

    /**
     * Stores a factory, not a listener, so the service can build its player listener later.
     */
    public static void injectPlaybackServicePlayerListenerFactory(PlaybackService instance, PlaybackServicePlayerListener.Factory playbackServicePlayerListenerFactory) {
        instance.playbackServicePlayerListenerFactory = playbackServicePlayerListenerFactory;
    }

    /**
     * Stores a factory, so the session callback can be built later.
     */
    public static void injectPlaybackServiceSessionCallbackFactory(PlaybackService instance, PlaybackServiceSessionCallback.Factory playbackServiceSessionCallbackFactory) {
        instance.playbackServiceSessionCallbackFactory = playbackServiceSessionCallbackFactory;
    }

    /**
     * The session listener is handed over as a ready instance, unlike the two factories above.
     */
    public static void injectPlaybackServiceSessionListener(PlaybackService instance, PlaybackServiceSessionListener playbackServiceSessionListener) {
        instance.playbackServiceSessionListener = playbackServiceSessionListener;
    }

    /**
     * Stores the shared live configuration for the service to use when it handles live media
     * items.
     */
    public static void injectLiveConfiguration(PlaybackService instance, MediaItem.LiveConfiguration liveConfiguration) {
        instance.liveConfiguration = liveConfiguration;
    }
}
