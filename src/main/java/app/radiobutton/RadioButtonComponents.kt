package app.radiobutton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import compose.ui.ClickableContainer
import app.modifier.addIf
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import app.checkout.adaptiveterms.RememberHelper
import androidx.compose.animation.core.tween

val smallSpacing = H1.i(10f)
val radioSize = H1.i(20f)
/**
 * Half of radioSize: 20 / 2 = 10, the outer circle radius.
 */
val radioRadius = H1.i(radioSize.d / 2)
val dotSize = H1.i(14f)

@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isError: Boolean = false,
    colors: RadioButtonColors = RadioButtonDefaults.defaultColors(),
) {
    // This value becomes the inner circle radius in BorderCanvasFunction, so a larger value gives
    // a thinner ring.
    val borderThickness =
        W.g_2.a(
            if (checked) {
                LocalCustomDimensions.current.borderRadius1
            } else {
                LocalCustomDimensions.current.borderRadius2
            },
            tween(100),
            "RadioButtonBorderThicknessAnimation",
        )

    // Order matters: error wins only while unchecked, even over disabled; a checked button never
    // shows errorColor.
    val borderColor =
        when {
            isError && !checked -> colors.errorColor
            !enabled -> colors.disabledColor
            !checked -> colors.unselectedColor
            else -> colors.selectedColor
        }

    // Only the enabled path animates; the disabled path wraps borderColor as is, so it changes
    // without animation.
    val fillColor =
        if (enabled) {
            V.Q0_2.b(borderColor, tween(100))
        } else {
            z0.n1_2.j(androidx.compose.ui.graphics.Color(borderColor))
        }

    ClickableContainer(
        modifier = r1.o_2.b(modifier, false, remember { SemanticsFunction(0) }),
        onClick = onClick,
        enabled = enabled,
        indication = p0.t3_2.b(4, 0L, false),
        null,
    ) {
        // Passed as the inner circle color, so the middle of the ring matches the background.
        val canvasColor = ThemeColors.LocalColors.current.background
        X.v_2.a(
            androidx.compose.foundation.layout.h_2.l(
                androidx.compose.foundation.layout.h_2.v(it, androidx.compose.ui.Alignment.Center, 2),
                radioSize,
            ),
            remember(fillColor, canvasColor, borderThickness) {
                BorderCanvasFunction(fillColor, canvasColor, borderThickness)
            },
        )
    }
}

@Composable
fun RadioButtonWithLabel(
    modifier: Modifier,
    radioModifier: Modifier.Companion,
    checked: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    enabled: Boolean,
    isError: Boolean,
    colors: RadioButtonColors,
) {
    // Remembered so the same interaction source is kept across recompositions.
    val interactionSource = remember { RememberHelper.newInteractionSource() }
    val clickableModifier =
        androidx.compose.foundation.b_2.b(Modifier, interactionSource, null, false, null, onClick, 28)
    val addIfBlock = remember(clickableModifier) { ChoiceLabelFunction(clickableModifier, 0) }
    // The cast is unchecked; kind 0 ignores its receiver and returns clickableModifier.
    @Suppress("UNCHECKED_CAST")
    val modifierWithClickable =
        Modifier.addIf(enabled, addIfBlock as (Modifier.() -> Modifier))
            .then(modifier)

    Column {
        Row(modifier = modifierWithClickable, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            RadioButton(
                checked = checked,
                onClick = onClick,
                enabled = enabled,
                isError = isError,
                colors = colors,
                modifier = radioModifier,
            )
            label()
        }
    }
}

@Composable
fun RadioButtonWithText(
    modifier: Modifier,
    radioModifier: Modifier.Companion = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    label: String,
    enabled: Boolean = true,
    isError: Boolean = false,
    colors: RadioButtonColors = RadioButtonDefaults.defaultColors(),
) {
    val componentColors = ThemeColors.LocalColors.current.componentColors
    // Text color follows only enabled, not checked or isError.
    val textColor =
        if (enabled) componentColors.contentDefault else componentColors.contentDefaultDisabled
    RadioButtonWithLabel(
        modifier = modifier,
        radioModifier = radioModifier,
        checked = checked,
        onClick = onClick,
        label = {
            RadioButtonLabelContent(text = label, textColor = textColor)
        },
        enabled = enabled,
        isError = isError,
        colors = colors,
    )
}
