/*
 * Holds a package-visible duration of one day in milliseconds, which is 86,400,000.
 */
package me.dorlato.moemoekyun.domain.songs;

import java.util.concurrent.TimeUnit;

public abstract class SongsServiceKt {
    static final long MAX_AGE = TimeUnit.DAYS.toMillis(1L);
}
