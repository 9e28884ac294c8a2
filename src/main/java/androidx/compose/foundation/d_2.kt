@file:JvmName("d_2")

package androidx.compose.foundation

import X.K_2
import X.h0_2
import X.j0_2
import X.m0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.compose.state.k_2
import l1.d1_2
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
    interactionSource: k_2,
    indication: h0_2?
): Modifier =
    if (indication == null) this else {
        // An m0_2 indication uses a modifier element. Any other indication is built inside
        // composition through composed.
        if (indication is m0_2) {
            this then IndicationModifierElement(interactionSource, indication)
        } else {
            composed(
                inspectorInfo = d1_2.a_6,
                factory = j0_2(indication, interactionSource)
            )
        }
    }
