/*
 * Handles the media session service's refusal to start in the foreground: it writes one debug line
 * through the logcat library's installed loggers, then hands over to the interface's default
 * handling. Logging is best effort and never stops the default handler from running.
 */
package me.dorlato.moemoekyun.service;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;
import java.util.List;

import logcat.LogPriority;
import logcat.LogcatLogger;
import logcat.internal.Utils_jvmCommonKt;

public final class PlaybackServiceSessionListener implements MediaSessionService.Listener {

    @Override
    public void onForegroundServiceStartNotAllowedException() {
        LogPriority priority = LogPriority.DEBUG;
        LogcatLogger.Companion loggers = LogcatLogger.Companion;
        // With no logger installed, everything up to the default call is skipped.
        if (loggers.isInstalled()) {
            // The tag is taken from the outer class's simple name, so the same tag appears whether
            // this object or a nested one logs.
            String tag = Utils_jvmCommonKt.outerClassSimpleName(this);
            // Only the installed loggers that accept this priority and tag
            List<LogcatLogger> loggable = new ArrayList<>();
            for (Object candidate : loggers.getLoggers()) {
                LogcatLogger logger = (LogcatLogger) candidate;
                if (logger.isLoggable(priority, tag)) {
                    loggable.add(logger);
                }
            }
            // Filtering first means no logger receives the message unless it accepted this
            // priority and tag, and an empty list writes nothing.
            if (!loggable.isEmpty()) {
                LogcatLogger.Companion.getObserver();
                for (LogcatLogger logger : loggable) {
                    logger.log(priority, tag, "Couldn't start foreground service.");
                }
            }
        }
        // Runs the default implementation after the logging, whether or not anything was logged.
        MediaSessionService.Listener.super.onForegroundServiceStartNotAllowedException();
    }
}
