@file:JvmName("d_2")

package androidx.compose.foundation

import X.K_2
import androidx.compose.foundation.Indication
import X.j0_2
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Composition local for the indication, [K_2.a] by default.
 */
@JvmField
val a_6 = ProvidableCompositionLocal { K_2.a }

/**
 * Draws [indication] for the interactions of [interactionSource]. A null indication leaves the
 * modifier unchanged.
 */
fun Modifier.a(
    interactionSource: MutableInteractionSource,
    indication: Indication?
): Modifier =
    if (indication == null) this else {
        // An m0_2 indication uses a modifier element. Any other indication is built inside
        // composition through composed.
        if (indication is IndicationNodeFactory) {
            this then IndicationModifierElement(interactionSource, indication)
        } else {
            composed(
                inspectorInfo = androidx.compose.ui.platform.NoInspectorInfo,
                factory = j0_2(indication, interactionSource)
            )
        }
    }
