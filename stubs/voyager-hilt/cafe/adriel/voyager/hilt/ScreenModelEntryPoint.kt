// Stand-in for voyager-hilt, which no registry serves: the entry point that the activity component
// implements, and the getScreenModel calls that the screens make.
package cafe.adriel.voyager.hilt

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider

/** Marks the factories of screen models that take arguments. */
interface ScreenModelFactory

interface ScreenModelEntryPoint {
    fun screenModels(): Map<Class<out ScreenModel>, @JvmSuppressWildcards Provider<ScreenModel>>

    fun screenModelFactories(): Map<Class<out ScreenModelFactory>, @JvmSuppressWildcards Provider<ScreenModelFactory>>
}

fun Context.screenModelEntryPoint(): ScreenModelEntryPoint {
    var context = this
    while (context !is ComponentActivity) context = (context as ContextWrapper).baseContext
    return EntryPointAccessors.fromActivity(context, ScreenModelEntryPoint::class.java)
}

/** The screen model the activity component provides for [T], kept for as long as the screen is. */
@Composable
inline fun <reified T : ScreenModel> Screen.getScreenModel(tag: String? = null): T {
    val context = LocalContext.current
    return rememberScreenModel(tag) { context.screenModelEntryPoint().screenModels().getValue(T::class.java).get() as T }
}

/** The screen model that [factory] makes with the factory of type [F] the activity component provides. */
@Composable
inline fun <reified T : ScreenModel, reified F : ScreenModelFactory> Screen.getScreenModel(
    tag: String? = null,
    noinline factory: (F) -> T,
): T {
    val context = LocalContext.current
    return rememberScreenModel(tag) {
        factory(context.screenModelEntryPoint().screenModelFactories().getValue(F::class.java).get() as F)
    }
}
