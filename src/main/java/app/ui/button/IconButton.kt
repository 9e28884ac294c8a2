package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import l1.H0_2.q_3
import sizing.localValueForSize

/**
 * An icon-only button with separate colors for the enabled and disabled states
 * and a loading state.
 *
 * @param iconPainter The icon [Painter] to display inside the button.
 * @param onClick Callback invoked when the button is clicked.
 * @param modifier Optional [Modifier] for the button.
 * @param backgroundColor Fill color when enabled.
 * @param contentColor Fill color when disabled.
 * @param borderColor Border color when enabled.
 * @param iconColor Border color when disabled.
 * @param disabledBackgroundColor Content color when enabled.
 * @param disabledContentColor Content color when disabled.
 * @param paddingEnd Size from which the value provided to the content's composition local is computed.
 * @param contentDescription Accessibility label for the icon.
 * @param enabled Whether the button is available for interaction.
 * @param isLoading Whether the button is in its loading state.
 */
@Composable
fun IconButton(
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier?,
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    iconColor: Color,
    borderWidth: Float,
    disabledBackgroundColor: Color,
    disabledContentColor: Color,
    cornerRadius: Float,
    paddingStart: Float,
    paddingEnd: Float,
    iconSize: Float,
    contentDescription: String?,
    enabled: Boolean,
    isLoading: Boolean,
) {
    // When disabled, the background comes from contentColor.
    val resolvedBackground = if (enabled) backgroundColor else contentColor
    // When disabled, the border comes from iconColor.
    val resolvedBorder = if (enabled) borderColor else iconColor
    // The enabled content color comes from disabledBackgroundColor. The disabled one comes from
    // disabledContentColor.
    val resolvedContent = if (enabled) disabledBackgroundColor else disabledContentColor

    // paddingEnd is not passed on directly. Only the value localValueForSize derives from it
    // reaches HomeBackAction and its children, through q_3.
    CompositionLocalProvider(q_3 provides localValueForSize(paddingEnd)) {
        // Colors are already resolved for the enabled state, but enabled is still passed on.
        // modifier may be null here.
        HomeBackAction(
            cornerRadius = cornerRadius,
            paddingStart = paddingStart,
            iconSize = iconSize,
            iconPainter = iconPainter,
            contentDescription = contentDescription,
            isLoading = isLoading,
            enabled = enabled,
            onClick = onClick,
            modifier = modifier,
            backgroundColor = resolvedBackground,
            borderColor = resolvedBorder,
            borderWidth = borderWidth,
            contentColor = resolvedContent,
        )
    }
}
