/*
 * Builds clickable modifiers. a chooses how to attach an indication. A node-factory indication
 * goes straight into ClickableElement. Null skips the indication. Any other indication gets its
 * own indication modifier that shares the interaction source with the click handling. b and c
 * forward to a or to a composed factory with defaults, and d builds a CombinedClickableElement for
 * click, double-click and long-click handlers.
 */
@file:JvmName("b_2")

package androidx.compose.foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import X.x_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.platform.InspectableValueKt
import r1.i
import androidx.compose.runtime.Composer

/**
 * Makes the element clickable. An indication that is not an [m0_2] is drawn through a separate
 * indication modifier; without an interaction source one is remembered inside composition.
 */
fun Modifier.a(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: i?,
    onClick: () -> Unit
): Modifier =
    this then when {
        // The indication is handed to ClickableElement together with the source, so no separate
        // indication modifier is added.
        indication is IndicationNodeFactory -> {
            ClickableElement(interactionSource, indication, enabled, onClickLabel, role, onClick)
        }
        // Only click handling is attached, with the given source, which may be null.
        indication == null -> {
            ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick)
        }
        // The caller's source feeds both the indication modifier and ClickableElement, which gets
        // a null indication, so both react to the same interactions.
        interactionSource != null -> {
            Modifier.a(interactionSource, indication)
                .then(ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick))
        }
        else -> {
            // With no source given, one must be created inside composition so the indication and
            // the click handling can share it.
            Modifier.composed(
                inspectorInfo = androidx.compose.ui.platform.NoInspectorInfo,
                factory = { composer: Composer, _: Int ->
                    composer.startReplaceGroup(-1525724089)
                    // Remembered interaction source shared by the indication and the click handling
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Companion.Empty) {
                        // Created only while nothing is stored yet, so later recompositions reuse
                        // the same source instead of resetting interaction state.
                        remembered = androidx.compose.foundation.interaction.MutableInteractionSource()
                        composer.updateRememberedValue(remembered)
                    }
                    val tempInteractionSource = remembered as MutableInteractionSource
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
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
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
): Modifier = composed(inspectorInfo = androidx.compose.ui.platform.NoInspectorInfo, factory = x_2(enabled, label, role, onClick))

/**
 * Clickable that also handles double clicks and long clicks.
 */
fun Modifier.d(
    interactionSource: MutableInteractionSource?,
    onClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onLongClick: () -> Unit
): Modifier = this then CombinedClickableElement(
    interactionSource,
    onLongClick,
    onClick,
    onDoubleClick
)
