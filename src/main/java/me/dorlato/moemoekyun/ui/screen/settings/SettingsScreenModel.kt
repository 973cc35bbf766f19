/*
 * Hands the screen five Preference objects from PreferenceUtil, fetched once when the model is
 * built; the screen reads and writes them directly, so the model keeps no state of its own.
 */
package me.dorlato.moemoekyun.ui.screen.settings

import cafe.adriel.voyager.core.model.ScreenModel
import me.dorlato.moemoekyun.util.PreferenceUtil

class SettingsScreenModel(preferenceUtil: PreferenceUtil) : ScreenModel {
    val preferRomaji = preferenceUtil.shouldPreferRomaji()
    val pauseOnNoisy = preferenceUtil.shouldPauseOnNoisy()
    val favoritesSortType = preferenceUtil.favoritesSortType()
    val favoritesSortDescending = preferenceUtil.favoritesSortDescending()
    val language = preferenceUtil.language()
}
