@file:JvmName("b_2")

package androidx.compose.foundation

import X.h0_2
import X.m0_2
import X.x_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.compose.state.k_2
import l1.d1_2
import r1.i
import androidx.compose.runtime.Composer

/**
 * Makes the element clickable. An indication that is not an [m0_2] is drawn through a separate
 * indication modifier; without an interaction source one is remembered inside composition.
 */
fun Modifier.a(
    interactionSource: k_2?,
    indication: h0_2?,
    enabled: Boolean,
    onClickLabel: String?,
    role: i?,
    onClick: () -> Unit
): Modifier =
    this then when {
        // An m0_2 indication is passed straight into ClickableElement, so no separate indication
        // modifier is added.
        indication is m0_2 -> {
            ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick)
        }
        indication == null -> {
            ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick)
        }
        // Other indications are drawn by their own modifier on the same interaction source, so
        // ClickableElement gets a null indication.
        interactionSource != null -> {
            Modifier.a(interactionSource, indication)
                .then(ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick))
        }
        else -> {
            // With no interaction source, one is remembered in composition so the indication and
            // click handling share it across recompositions.
            Modifier.composed(
                inspectorInfo = d1_2.a_6,
                factory = { composer: Composer, _: Int ->
                    composer.startReplaceGroup(-1525724089)
                    // Remembered interaction source shared by the indication and the click handling
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Companion.Empty) {
                        // The slot is empty only on first composition. The new source is created
                        // once and stored for later recompositions.
                        remembered = b0.l_2()
                        composer.updateRememberedValue(remembered)
                    }
                    val tempInteractionSource = remembered as k_2
                    val modifier = Modifier.a(tempInteractionSource, indication)
                        .then(ClickableElement(tempInteractionSource, null, enabled, onClickLabel, role, onClick))
                    composer.endReplaceGroup()
                    modifier
                }
            )
        }
    }

/**
 * Clickable without a click label.
 */
fun Modifier.b(
    interactionSource: k_2?,
    indication: h0_2?,
    enabled: Boolean = true,
    role: i? = null,
    onClick: () -> Unit
) = a(
    interactionSource = interactionSource,
    indication = indication,
    enabled = enabled,
    onClickLabel = null,
    role = role,
    onClick = onClick
)

/**
 * Clickable that builds its behaviour inside composition.
 */
fun Modifier.c(
    enabled: Boolean = true,
    label: String? = null,
    role: i? = null,
    onClick: () -> Unit
): Modifier = composed(inspectorInfo = d1_2.a_6, factory = x_2(enabled, label, role, onClick))

/**
 * Clickable that also handles double clicks and long clicks.
 */
fun Modifier.d(
    interactionSource: k_2?,
    onClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onLongClick: () -> Unit
): Modifier = this then CombinedClickableElement(
    interactionSource,
    onLongClick,
    onClick,
    onDoubleClick
)
