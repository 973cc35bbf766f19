package me.dorlato.moemoekyun.util

import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import me.dorlato.moemoekyun.client.Station

class PreferenceUtil(private val preferences: FlowSharedPreferences) {

    /** The radio service's base address, ending in '/': its GraphQL endpoint, feeds and streams are below it. */
    fun serviceUrl() = preferences.getString(SERVICE_URL, DEFAULT_SERVICE_URL)

    fun station() = preferences.getEnum(STATION, Station.JPOP)

    fun shouldPreferRomaji() = preferences.getBoolean(PREFER_ROMAJI, false)

    fun favoritesSortType() = preferences.getEnum(FAVORITES_SORT_TYPE, SongsSorter.SortType.DATE)

    fun favoritesSortDescending() = preferences.getBoolean(FAVORITES_SORT_DESCENDING, true)

    fun songsSortType() = preferences.getEnum(SONGS_SORT_TYPE, SongsSorter.SortType.TITLE)

    fun songsSortDescending() = preferences.getBoolean(SONGS_SORT_DESCENDING, false)

    fun shouldPauseOnNoisy() = preferences.getBoolean(PAUSE_ON_NOISY, true)

    /** One of AutoResConfigLocales.LOCALES; MainActivity applies it. */
    fun language() = preferences.getString(LANGUAGE, SYSTEM_LANGUAGE)

    companion object {
        const val SERVICE_URL = "service_url"

        /** The radio service's own address is not written here; runs and tests set [SERVICE_URL]. */
        const val DEFAULT_SERVICE_URL = "https://radio.invalid/"

        const val LANGUAGE = "language"
        const val SYSTEM_LANGUAGE = "SYSTEM"

        private const val STATION = "station"
        private const val PREFER_ROMAJI = "pref_general_romaji"
        private const val FAVORITES_SORT_TYPE = "favorites_sort_type"
        private const val FAVORITES_SORT_DESCENDING = "favorites_sort_descending"
        private const val SONGS_SORT_TYPE = "songs_sort_type"
        private const val SONGS_SORT_DESCENDING = "songs_sort_descending"
        private const val PAUSE_ON_NOISY = "pref_music_pause_on_noisy"
    }
}
