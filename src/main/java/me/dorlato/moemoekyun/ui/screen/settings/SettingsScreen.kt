/*
 * Draws the settings screen straight from the Preference objects held by SettingsScreenModel. Each
 * one is collected through asFlow with get() as its starting value, and each control writes back
 * with set. The screen offers two switches, a sort row over every sort type for favourites, and a
 * language list. A language choice is stored and then applied by recreating the activity.
 */
package me.dorlato.moemoekyun.ui.screen.settings

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel
import com.fredporciuncula.flow.preferences.Preference
import me.dorlato.moemoekyun.fdroid.R
import me.dorlato.moemoekyun.ui.common.SortRow
import me.dorlato.moemoekyun.util.SongsSorter
import rikka.autoresconfig.AutoResConfigLocales
import java.util.Locale

object SettingsScreen : Screen {
    private fun readResolve(): Any = SettingsScreen

    @Composable
    override fun Content() {
        val model = getScreenModel<SettingsScreenModel>()
        // The cast needs the composition to be hosted in an Activity, which recreate below
        // requires; any other context throws ClassCastException.
        val activity = LocalContext.current as Activity
        val sortType by model.favoritesSortType.asFlow().collectAsState(model.favoritesSortType.get())
        val descending by model.favoritesSortDescending.asFlow().collectAsState(model.favoritesSortDescending.get())
        val language by model.language.asFlow().collectAsState(model.language.get())

        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.settings), style = MaterialTheme.typography.titleLarge)
            SwitchRow(R.string.pref_romaji, model.preferRomaji)
            SwitchRow(R.string.pref_pause_on_noisy, model.pauseOnNoisy)
            Text(stringResource(R.string.pref_favorites_sort))
            // Unlike search, every entry including DATE is offered; the lambda stores the type and
            // the direction as two separate writes.
            SortRow(SongsSorter.SortType.entries, sortType, descending) { type, down ->
                model.favoritesSortType.set(type)
                model.favoritesSortDescending.set(down)
            }
            Text(stringResource(R.string.pref_language))
            // LOCALES and DISPLAY_LOCALES are read in parallel by index, so they must be the same
            // length and order; the value stored is the LOCALES tag.
            AutoResConfigLocales.LOCALES.forEachIndexed { index, tag ->
                val name = AutoResConfigLocales.DISPLAY_LOCALES[index]
                Row(
                    Modifier.clickable {
                        // The tag is stored before recreate is called, so the rebuilt activity
                        // finds the new choice.
                        model.language.set(tag)
                        activity.recreate()
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null so taps go to the Row's clickable; a button is on when its
                    // tag equals the stored string.
                    RadioButton(selected = tag == language, onClick = null)
                    // Entry 0 shows the translated system-language label; the others parse the
                    // display entry as a language tag and name it in its own language, so "ja"
                    // shows as 日本語.
                    Text(
                        if (index == 0) stringResource(R.string.system_language) else Locale.forLanguageTag(name).let { it.getDisplayName(it) },
                    )
                }
            }
        }
    }

    @Composable
    private fun SwitchRow(title: Int, preference: Preference<Boolean>) {
        val checked by preference.asFlow().collectAsState(preference.get())
        Row(Modifier.clickable { preference.set(!checked) }, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(title), Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = null)
        }
    }
}
