/*
 * Wraps one nullable callback in a Function2<Composer, Int, Unit> whose classId picks one of five
 * small composable bodies: an optional up button, the licenses screen, two text buttons and a
 * toolbar. Branches 0, 2 and 3 and the default branch ask shouldExecute whether to run and call
 * skipToGroupEnd when the composer reports nothing to do. Branch 1 always runs. Every body passes
 * field0 on as its click or back callback.
 */
package me.dorlato.moemoekyun.ui.common

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import me.dorlato.moemoekyun.fdroid.R
import me.dorlato.moemoekyun.ui.screen.about.LicensesScreen
import me.dorlato.moemoekyun.ui.screen.home.`_lambda$_1647148232`
import me.dorlato.moemoekyun.ui.screen.home.`lambda$1030378614`

// Shared lambda class: classId selects which composable call is made.
class ToolbarKtExternalSyntheticLambda2(
    val field0: Function0<Unit>?,
    val classId: Int,
    marker: Byte,
) : Function2<Composer, Int, Unit> {

    /**
     * Always builds classId 1; its Int argument is ignored, and marker is set to 0, which the
     * class never reads.
     */
    constructor(field0: Function0<Unit>?, ignored: Int) : this(field0, 1, 0)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (classId) {
            0 -> {

                val onClickBack = field0
                val gapComposer = composer as GapComposer
                // The first argument is the lowest bit of changed, and the second is false only
                // when the two low bits equal 2; for example, changed = 2 gives 0 and false, which
                // lets the composer skip.
                if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Each arm opens and closes a replace group with its own key, so the null and
                    // non-null cases keep separate group structures.
                    if (onClickBack != null) {
                        gapComposer.startReplaceGroup(782080542)
                        UpButton(null, onClickBack, gapComposer, 0x0)
                        gapComposer.end(false)
                    } else {
                        gapComposer.startReplaceGroup(782135319)
                        gapComposer.end(false)
                        Unit
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                    Unit
                }
            }

            1 -> {
                // The cast is to a non-null type, so a null field0 throws here.
                val onClickBack = field0 as Function0<Unit>
                val gapComposer = composer as GapComposer

                // The flags come from the constant 1, independent of the incoming changed value.
                LicensesScreen(onClickBack, gapComposer, Updater.updateChangedFlags(0x1))
                Unit
            }

            2 -> {
                val gapComposer = composer as GapComposer

                if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This button and the one in branch 3 differ only in their content lambda and
                    // in the flags argument; field0 is the click handler of both.
                    TextButton(field0, null, false, null, null, null,
                        `_lambda$_1647148232`, gapComposer, 0x30000000, 0x1fe)
                    Unit
                } else {
                    gapComposer.skipToGroupEnd()
                    Unit
                }
            }

            3 -> {
                val gapComposer = composer as GapComposer

                if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextButton(field0, null, false, null, null, null,
                        `lambda$1030378614`, gapComposer, 0x30000006, 0x1fe)
                    Unit
                } else {
                    gapComposer.skipToGroupEnd()
                    Unit
                }
            }

            else -> {
                val gapComposer = composer as GapComposer

                if (gapComposer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Calls the Int-subtitle Toolbar overload: the string resource becomes the
                    // subtitle, field0 becomes its click handler, and the last argument is the
                    // defaults mask.
                    Toolbar(null, R.string.rankings_title, field0, null, null, gapComposer, 0x0, 0x19)
                    Unit
                } else {
                    gapComposer.skipToGroupEnd()
                    Unit
                }
            }
        }
    }
}
