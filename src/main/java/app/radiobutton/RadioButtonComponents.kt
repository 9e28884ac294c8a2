/*
 * Composables for a radio button drawn on a Canvas, plus variants with a label. RadioButton picks
 * a border color by priority, animates it while enabled, animates an inner radius by selection,
 * and hands both states to BorderCanvasFunction, which paints a full circle in that color and then
 * a smaller circle in the theme background on top, leaving a ring. RadioButtonWithText picks a
 * text color from enabled and delegates to RadioButtonWithLabel, which lays the radio and the
 * label out in a Row and makes the whole row clickable. Default colors come from the theme and are
 * kept across recompositions until one of them changes.
 */
@file:JvmName("RadioButtonComponents")

package app.radiobutton

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.modifier.addIf
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import app.checkout.adaptiveterms.RememberHelper
import androidx.compose.animation.core.tween

val smallSpacing = 10.dp
val radioSize = 20.dp
/**
 * Half of radioSize, so 10.dp; BorderCanvasFunction uses it as the outer circle's radius, so that
 * circle exactly fills the 20.dp canvas.
 */
val radioRadius = (radioSize.value / 2).dp
val dotSize = 14.dp

/** The colors a radio button takes from the current theme's component colors. */
@Composable
fun defaultRadioButtonColors(): RadioButtonColors {
    val componentColors = LocalColors.current.componentColors
    val selected = componentColors.borderInteractiveDefault
    val unselected = componentColors.borderDefault
    val disabled = componentColors.borderDefaultDisabled
    val error = componentColors.borderInteractiveDestructive
    // A new colors object only when one of the four colors changed.
    return remember(selected, unselected, disabled, error) {
        // Each Color is stored as its raw ULong bits in a Long, in the order selected, unselected,
        // disabled, error; colorOf turns the bits back into the same Color.
        RadioButtonColors(selected.value.toLong(), unselected.value.toLong(), disabled.value.toLong(),
            error.value.toLong())
    }
}

/** A color of [RadioButtonColors], which holds each as its packed value. */
private fun colorOf(packed: Long): Color = Color(packed.toULong())

@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isError: Boolean = false,
    colors: RadioButtonColors = defaultRadioButtonColors(),
) {
    // This Dp is the radius of the inner background-colored circle, not a stroke width, so the
    // visible ring is radioRadius minus it. It moves between the two theme values over 100 ms
    // whenever selected flips.
    val borderThickness =
        animateDpAsState(
            if (selected) {
                LocalCustomDimensions.current.borderRadius1
            } else {
                LocalCustomDimensions.current.borderRadius2
            },
            tween(100),
            "RadioButtonBorderThicknessAnimation",
        )

    // Order matters: error wins only while unchecked, even over disabled; a selected button never
    // shows errorColor.
    val borderColor =
        when {
            // Worked cases: unselected, disabled and in error gives errorColor; selected and
            // disabled gives disabledColor; selected, enabled and in error gives selectedColor.
            isError && !selected -> colors.errorColor
            !enabled -> colors.disabledColor
            !selected -> colors.unselectedColor
            else -> colors.selectedColor
        }

    // Both branches yield a State<Color>, so the draw function can read it the same way; when
    // disabled the color changes at once instead of fading.
    val fillColor =
        if (enabled) {
            animateColorAsState(colorOf(borderColor), tween(100))
        } else {
            rememberUpdatedState(colorOf(borderColor))
        }

    // Role and click handling sit on the Box, so the ripple is unbounded around the circle and
    // clicks are ignored while enabled is false.
    Box(
        modifier = modifier
            .semantics { role = Role.RadioButton }
            .clickable(
                interactionSource = remember { RememberHelper.newInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick,
            ),
    ) {
        val canvasColor = LocalColors.current.background
        Canvas(
            Modifier.wrapContentSize(androidx.compose.ui.Alignment.Center).size(radioSize),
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
    // The row's click has no indication, so tapping the label shows no ripple, while the radio's
    // own Box keeps its ripple; both paths call the same onClick.
    val interactionSource = remember { RememberHelper.newInteractionSource() }
    val clickableModifier =
        Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    // The block ignores its receiver and returns clickableModifier.
    val addIfBlock: Modifier.() -> Modifier = remember(clickableModifier) { { clickableModifier } }
    val modifierWithClickable =
        Modifier.addIf(enabled, addIfBlock)
            .then(modifier)

    Column {
        Row(modifier = modifierWithClickable, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // radioModifier is typed Modifier.Companion, so only the bare Modifier can reach the
            // radio here.
            RadioButton(
                selected = checked,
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
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    isError: Boolean = false,
    colors: RadioButtonColors = defaultRadioButtonColors(),
) {
    val componentColors = LocalColors.current.componentColors
    // Only enabled changes the text color; isError leaves it as it is.
    val textColor =
        if (enabled) componentColors.contentDefault else componentColors.contentDefaultDisabled
    RadioButtonWithLabel(
        modifier = modifier,
        radioModifier = radioModifier,
        checked = selected,
        onClick = onClick,
        label = {
            // The label starts size2 after the radio, in the body style.
            Text(
                text = text,
                modifier = Modifier.padding(start = LocalCustomDimensions.current.size2),
                color = textColor,
                style = LocalTypography.current.bodyRegular,
            )
        },
        enabled = enabled,
        isError = isError,
        colors = colors,
    )
}
