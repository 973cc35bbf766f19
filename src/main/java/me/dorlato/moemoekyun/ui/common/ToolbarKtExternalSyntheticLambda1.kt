/*
 * Packs the arguments of one of six composable calls into a single Function2<Composer, Int, Unit>,
 * so the call can be run later with whatever composer is current. A constructor fills five untyped
 * slots plus the Int slot field6, and classId records which call the slots belong to. invoke casts
 * the slots back to the types that call needs and forwards them, together with the composer and a
 * changed-flags value. Slot order differs from call to call, so a slot's meaning is known only
 * together with classId.
 */
package me.dorlato.moemoekyun.ui.common

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.UpdateInitialAndTargetValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.material3.internal.Icons
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.PopupPositionProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import me.dorlato.moemoekyun.ui.common.preferences.BasePreference

// Shared lambda class: classId selects which composable call is made.
class ToolbarKtExternalSyntheticLambda1 private constructor(
    val classId: Int,
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val field4: Any?,
    val field6: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the classId 0 form for Toolbar; the changed argument is not stored, and defaults
     * becomes field6.
     */
    constructor(
        modifier: Modifier?,
        subtitle: Int?,
        onSubtitleClick: Function0<Unit>?,
        actions: Function3<RowScope, Composer, Int, Unit>?,
        scrollBehavior: PinnedScrollBehavior?,
        changed: Int,
        defaults: Int,
    ) : this(0, modifier, subtitle, onSubtitleClick, actions, scrollBehavior, defaults)

    /**
     * Builds the classId 5 form, storing onClick in field2 and subtitle in field3; the else branch
     * of invoke reads them back in that same swapped order.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: Function3<ColumnScope, Composer, Int, Unit>,
        onClick: Function0<Unit>,
        widget: Function2<Composer, Int, Unit>,
        changed: Int,
    ) : this(5, modifier, title, onClick, subtitle, widget, changed)

    /**
     * Builds the classId 3 form, with modifier placed first in field0 and the position provider
     * shifted to field1.
     */
    constructor(
        positionProvider: PopupPositionProvider,
        tooltip: ComposableLambdaImpl,
        state: TooltipStateImpl,
        modifier: Modifier,
        content: ComposableLambdaImpl,
        changed: Int,
    ) : this(3, modifier, positionProvider, tooltip, state, content, changed)

    /**
     * The general form for any classId; the id comes last here but first in the primary
     * constructor. classIds 1, 2 and 4 can be built only through this constructor.
     */
    constructor(
        field0: Any?,
        field1: Any?,
        field2: Any?,
        field3: Any?,
        field4: Any?,
        field6: Int,
        classId: Int,
    ) : this(classId, field0, field1, field2, field3, field4, field6)

    /**
     * Each branch casts its slots; if they do not match classId, or the composer is not a
     * GapComposer, the cast throws ClassCastException.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Any classId outside 0..4 falls into the else branch, not only 5.
        when (classId) {
            0 -> {

                val modifier = field0 as Modifier?
                val subtitle = field1 as Int?
                val onSubtitleClick = field2 as Function0<Unit>?
                val actions = field3 as Function3<RowScope, Composer, Int, Unit>?
                val scrollBehavior = field4 as PinnedScrollBehavior?
                val gapComposer = composer as GapComposer
                // Here field6 is passed as Toolbar's defaults mask, and the changed flags are
                // computed from the constant 1 rather than from a stored value.
                Toolbar(modifier, subtitle, onSubtitleClick, actions, scrollBehavior, gapComposer, Updater.updateChangedFlags(1), field6)
                Unit
            }

            1 -> {

                val transition = field0 as Transition<Any?>
                val animationState = field1 as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
                val animationSpec = field4 as FiniteAnimationSpec<Any?>
                val gapComposer = composer as GapComposer

                // Setting the lowest bit before updateChangedFlags means, for example, that field6
                // = 4 is handed over as 5.
                val changedFlags = Updater.updateChangedFlags(field6 or 1)

                // field2 and field3 are forwarded uncast as Any?, so their types are not checked
                // here.
                UpdateInitialAndTargetValues(transition, animationState, field2, field3, animationSpec, gapComposer, changedFlags)
            }

            2 -> {

                val modifier = field0 as Modifier
                val horizontalArrangement = field1 as Arrangement.Horizontal
                val verticalArrangement = field2 as Arrangement.Vertical
                val overflow = field3 as FlowRowOverflow
                val content = field4 as ComposableLambdaImpl
                val gapComposer = composer as GapComposer
                FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow, content, gapComposer, Updater.updateChangedFlags(field6 or 1))
                Unit
            }

            3 -> {

                val positionProvider = field1 as PopupPositionProvider
                val tooltip = field2 as ComposableLambdaImpl
                val state = field3 as TooltipStateImpl
                val modifier = field0 as Modifier
                val content = field4 as ComposableLambdaImpl
                val gapComposer = composer as GapComposer
                Icons.Filled.BasicTooltipBox(positionProvider, tooltip, state, modifier, content, gapComposer, Updater.updateChangedFlags(field6 or 1))
                Unit
            }

            4 -> {

                val content = field0 as ComposableLambdaImpl
                val firstValue = field1 as Float?
                val firstColor = field2 as Color?
                val secondColor = field3 as Color?
                val secondValue = field4 as Float?
                val gapComposer = composer as GapComposer
                // Unlike the other branches, 1 is ORed onto the result of updateChangedFlags
                // rather than onto its input.
                content.invoke(firstValue, firstColor, secondColor, secondValue, gapComposer, Updater.updateChangedFlags(field6) or 1)
                Unit
            }

            else -> {

                // Reads field2 as onClick and field3 as subtitle, matching the slot order of the
                // constructor that builds classId 5.
                val modifier = field0 as Modifier
                val title = field1 as String
                val subtitle = field3 as Function3<ColumnScope, Composer, Int, Unit>
                val onClick = field2 as Function0<Unit>
                val widget = field4 as Function2<Composer, Int, Unit>
                val gapComposer = composer as GapComposer
                BasePreference(modifier, title, subtitle, onClick, widget, gapComposer, Updater.updateChangedFlags(field6 or 1))
                Unit
            }
        }
    }
}
