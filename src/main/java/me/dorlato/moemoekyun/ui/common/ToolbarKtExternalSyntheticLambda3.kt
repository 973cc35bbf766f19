/*
 * Stores the arguments for one of two composables, a Toolbar with a composable title or a
 * TextPreference, and replays that call when invoked as a Function2<Composer, Int, Unit>. Unlike
 * the other shared lambda classes, this one gives the modifier and click callback typed slots
 * (field1, field2). It also keeps the changed flags (field5) and the defaults mask (field6) in two
 * separate Int slots. classId 0 selects Toolbar; any other id selects TextPreference.
 */
package me.dorlato.moemoekyun.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import me.dorlato.moemoekyun.ui.common.preferences.TextPreference

// Shared lambda class: classId selects which composable call is made.
class ToolbarKtExternalSyntheticLambda3 private constructor(
    val classId: Int,
    val field0: Any?,
    val field1: Modifier?,
    val field2: Function0<Unit>?,
    val field3: Any?,
    val field4: Any?,
    val field5: Int,
    val field6: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        title: ComposableLambdaImpl?,
        modifier: Modifier?,
        onClickBack: Function0<Unit>?,
        actions: Function3<RowScope, Composer, Int, Unit>?,
        scrollBehavior: PinnedScrollBehavior?,
        changed: Int,
        defaults: Int,
    ) : this(0, title, modifier, onClickBack, actions, scrollBehavior, changed, defaults)

    /**
     * The title goes into field0 and the modifier into field1, the reverse of the argument order,
     * which lets both branches read the modifier from the same typed slot.
     */
    constructor(
        modifier: Modifier?,
        title: String?,
        subtitle: String?,
        content: Function2<Composer, Int, Unit>?,
        onClick: Function0<Unit>?,
        changed: Int,
        defaults: Int,
    ) : this(1, title, modifier, onClick, subtitle, content, changed, defaults)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (classId) {
            0 -> {

                val title = field0 as ComposableLambdaImpl?
                val actions = field3 as Function3<RowScope, Composer, Int, Unit>?
                val scrollBehavior = field4 as PinnedScrollBehavior?
                val gapComposer = composer as GapComposer
                // The lowest bit is set before updateChangedFlags, so a stored changed value of 0
                // is handed over as 1.
                val changedFlags = Updater.updateChangedFlags(field5 or 1)
                // field6 is passed through unchanged as Toolbar's defaults mask.
                Toolbar(title, field1, field2, actions, scrollBehavior, gapComposer, changedFlags, field6)
                Unit
            }

            else -> {

                // Every cast in this branch is to a nullable type, so null slots reach
                // TextPreference as null instead of throwing.
                val title = field0 as String?
                val subtitle = field3 as String?
                val content = field4 as Function2<Composer, Int, Unit>?
                val gapComposer = composer as GapComposer
                val changedFlags = Updater.updateChangedFlags(field5 or 1)
                TextPreference(field1, title, subtitle, content, field2, gapComposer, changedFlags, field6)
                Unit
            }
        }
    }
}
