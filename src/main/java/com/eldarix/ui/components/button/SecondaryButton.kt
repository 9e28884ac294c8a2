package com.eldarix.ui.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.capture.toAnnotatedString
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import buttons.buttonAttributes

/**
 * A text button of the design system, secondary emphasis unless told otherwise. [shape], [padding]
 * and [contentColor] replace the size's and emphasis' own values; [contentColor] tints the icon too.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.MEDIUM,
    shape: Shape? = null,
    padding: PaddingValues = size.paddingValues(),
    emphasis: ButtonEmphasis = ButtonEmphasis.SECONDARY,
    tone: ButtonTone = ButtonTone.ACCENT,
    startIcon: IconPosition = IconPosition.NoIcon,
    contentColor: Color? = null,
    enabled: Boolean = true,
) {
    val attrs = buttonAttributes(size, emphasis, tone)
    ButtonSurface(
        text.toAnnotatedString(), onClick, modifier, size, shape, attrs.minHeight, padding,
        contentColor ?: attrs.contentColor, attrs.disabledContentColor, attrs.backgroundColor,
        attrs.disabledBackgroundColor, attrs.borderColor, attrs.disabledBorderColor,
        contentColor ?: attrs.iconTint, attrs.disabledIconTint, startIcon, enabled, false
    )
}
