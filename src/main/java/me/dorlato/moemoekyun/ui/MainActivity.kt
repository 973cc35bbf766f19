/*
 * Applies the stored language before the base context is attached, injects itself through Hilt's
 * activity component manager, and shows HomeScreen inside a Voyager Navigator under a Material
 * theme and surface.
 */
package me.dorlato.moemoekyun.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import cafe.adriel.voyager.navigator.Navigator
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import me.dorlato.moemoekyun.App_HiltComponents
import me.dorlato.moemoekyun.di.ContextModule
import me.dorlato.moemoekyun.ui.screen.home.HomeScreen
import me.dorlato.moemoekyun.util.PreferenceUtil
import java.util.Locale

class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Applies the language chosen in the settings, unless it is the system's. */
    override fun attachBaseContext(newBase: Context) {
        // Read straight from the shared preferences, since attachBaseContext runs before onCreate
        // and so before any injection.
        val language = ContextModule.sharedPreferences(newBase).getString(PreferenceUtil.LANGUAGE, PreferenceUtil.SYSTEM_LANGUAGE)
        if (language == PreferenceUtil.SYSTEM_LANGUAGE) return super.attachBaseContext(newBase)
        // Copies the current configuration and swaps only its locale. For example, a stored tag of
        // "de" makes resources load from the German locale.
        val configuration = Configuration(newBase.resources.configuration).apply { setLocale(Locale.forLanguageTag(language)) }
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val savedStateHandleHolder = componentManager.savedStateHandleHolder
        // Gives the holder the view-model creation extras when it has none, before the component
        // is injected.
        if (savedStateHandleHolder.isInvalid) savedStateHandleHolder.setExtras(defaultViewModelCreationExtras)
        (generatedComponent() as App_HiltComponents.ActivityC).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    // HomeScreen is the first screen, and the other screens are pushed onto this
                    // navigator.
                    Navigator(HomeScreen)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.savedStateHandleHolder.clear()
    }
}
