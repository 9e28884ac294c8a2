package com.eldarix.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone

/** The icon a text button shows beside its label, or none. */
sealed interface ButtonIcon {
    /** A caller-supplied painter, shown before the label. */
    data class Custom(val painter: Painter) : ButtonIcon

    /** A painter shown before the label. */
    data class Leading(val painter: Painter) : ButtonIcon

    /** A painter shown after the label. */
    data class Trailing(val painter: Painter) : ButtonIcon

    data object None : ButtonIcon
}

/** Where [ButtonContent] draws this icon. */
fun ButtonIcon.toIconPosition(): IconPosition = when (this) {
    is ButtonIcon.Custom -> IconPosition.StartIcon(painter)
    is ButtonIcon.Leading -> IconPosition.StartIcon(painter)
    is ButtonIcon.Trailing -> IconPosition.EndIcon(painter)
    ButtonIcon.None -> IconPosition.NoIcon
}

/** A text button of the design system, in the given size, emphasis and tone ([colors]). */
@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.MEDIUM,
    emphasis: ButtonEmphasis = ButtonEmphasis.PRIMARY,
    colors: ButtonTone = ButtonTone.ACCENT,
    icon: ButtonIcon = ButtonIcon.None,
) {
    TextButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        size = size,
        emphasis = emphasis,
        tone = colors,
        content = icon.toIconPosition(),
    )
}

/** The page's main call to action: a medium, primary-emphasis, accent [Button]. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(text = text, onClick = onClick, modifier = modifier, emphasis = ButtonEmphasis.PRIMARY)
}
