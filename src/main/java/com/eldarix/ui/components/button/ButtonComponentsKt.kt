/*
 * Builds the app's Compose buttons by turning a size, emphasis and tone, or explicit colors, into
 * a min height, padding and pairs of enabled and disabled colors, then drawing them through
 * ButtonSurface on a Material Button. TextButton, IconButton and CopyButton go through
 * ButtonContent, which looks up the palette with buttonAttributes and sends icon-only content to
 * IconOnlyButton instead of ButtonSurface. ColoredTextButton and CustomTextButton call
 * ButtonSurface directly with their own colors. ButtonSurface picks each color by `enabled`,
 * blocks clicks while loading, and shows either a centered spinner or a single-line label row with
 * an optional icon.
 */
@file:JvmName("ButtonComponentsKt")

package com.eldarix.ui.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import buttons.rippleAlphaFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import buttons.IconOnlyButton
import buttons.buttonAttributes
import buttons.buttonMinHeight
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.LocalCopyFormatter
import app.capture.toAnnotatedString
import theme.LocalColors as LocalThemeColors

@Composable
fun ButtonContent(
    label: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier,
    buttonSize: ButtonSize,
    emphasis: ButtonEmphasis,
    tone: ButtonTone,
    content_: IconPosition,
    enabled: Boolean,
    loading: Boolean,
    // When set, the disabled palette is also used for the enabled state
    useDisabledColors: Boolean
) {
    // One palette lookup per call; every color below, and the icon padding and min height, come
    // from this result.
    val attrs = buttonAttributes(buttonSize, emphasis, tone)

    // These four pick the enabled-state colors, while the disabled ones stay `attrs.disabled*`.
    // For example, with useDisabledColors = true and enabled = true, ButtonSurface chooses
    // `backgroundColor`, which here already holds the disabled background.
    val bgColor = if (useDisabledColors) attrs.disabledBackgroundColor else attrs.backgroundColor
    val contentColor = if (useDisabledColors) attrs.disabledContentColor else attrs.contentColor
    val borderColor = if (useDisabledColors) attrs.disabledBorderColor else attrs.borderColor
    val iconTint = if (useDisabledColors) attrs.disabledIconTint else attrs.iconTint

    // Icon-only button
    if (content_ is IconPosition.OnlyIcon) {
        // Returns early, so `label`, the tertiary padding and `attrs.minHeight` never reach an
        // icon-only button; IconButton's empty text is therefore never drawn.
        IconOnlyButton(
            content_.iconPainter,
            onClick,
            modifier,
            bgColor,
            attrs.disabledBackgroundColor,
            borderColor,
            attrs.disabledBorderColor,
            buttonSize.borderWidth,
            iconTint,
            attrs.disabledIconTint,
            buttonSize.iconSize(),
            buttonSize.iconRadius,
            attrs.iconPadding,
            buttonSize.loadingSpinnerStrokeWidth,
            content_.contentDescription,
            enabled,
            loading
        )
        return
    }

    // Tertiary buttons get no inner padding, so their text lines up with surrounding content;
    // every other emphasis uses the size's padding.
    val padding =
        if (emphasis == ButtonEmphasis.TERTIARY) PaddingValues(0.dp) else buttonSize.paddingValues()

    // Passes a null shape, so ButtonSurface falls back to `buttonSize.shape()`.
    ButtonSurface(
        label, onClick, modifier, buttonSize, null, attrs.minHeight, padding,
        contentColor, attrs.disabledContentColor, bgColor, attrs.disabledBackgroundColor,
        borderColor, attrs.disabledBorderColor, iconTint, attrs.disabledIconTint,
        content_, enabled, loading
    )
}

@Composable
@JvmName("ButtonLabelRow")
fun ButtonLabelRow(
    content_: IconPosition,
    buttonSize: ButtonSize,
    iconTint: Color,
    label: AnnotatedString,
    colors: ButtonColors,
    enabled: Boolean,
    modifier: Modifier
) {
    // StartIcon and EndIcon are alternatives of one value, so at most one icon is drawn, with 8 dp
    // between it and the text.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        if (content_ is IconPosition.StartIcon) {
            ButtonIcon(buttonSize, iconTint, content_.iconPainter, Modifier.padding(end = 8.dp))
        }
        // `colors` holds the same color in its enabled and disabled slots, so this resolves to the
        // chosen foreground whatever `enabled` is. The label stays on one line and is cut with an
        // ellipsis when too wide.
        Text(
            text = label,
            color = colors.contentColor(enabled).value,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = buttonSize.textStyle()
        )
        if (content_ is IconPosition.EndIcon) {
            ButtonIcon(buttonSize, iconTint, content_.iconPainter, Modifier.padding(start = 8.dp))
        }
    }
}

@Composable
fun ButtonIcon(
    buttonSize: ButtonSize,
    iconTint: Color,
    iconPainter: Painter,
    modifier: Modifier
) {
    // SrcIn keeps the painter's alpha shape but replaces its colors with `iconTint`. The
    // description is null because the label text or the icon-only button carries the meaning.
    Image(
        painter = iconPainter,
        contentDescription = null,
        modifier = modifier.size(buttonSize.iconSize()),
        colorFilter = ColorFilter.tint(iconTint, BlendMode.SrcIn)
    )
}

@Composable
@JvmName("ColoredTextButton")
fun ColoredTextButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: ButtonSize,
    contentColor: Color,
    iconColor: Color = contentColor,
    backgroundColor: Color,
    borderColor: Color,
    content: IconPosition.NoIcon = IconPosition.NoIcon,
    enabled: Boolean = true
) {
    // The min height is always the PRIMARY one for the size. The disabled colors come from the
    // theme's neutral set rather than from these parameters. `content` is typed NoIcon and loading
    // is fixed to false, so neither an icon nor a spinner is shown.
    ButtonSurface(
        label.toAnnotatedString(),
        onClick,
        modifier,
        buttonSize,
        null,
        buttonMinHeight(buttonSize, ButtonEmphasis.PRIMARY),
        buttonSize.paddingValues(),
        contentColor,
        LocalThemeColors.current.contentNeutralDisabled,
        backgroundColor,
        LocalThemeColors.current.backgroundNeutralDisabled,
        borderColor,
        LocalThemeColors.current.borderNeutralDisabled,
        iconColor,
        LocalThemeColors.current.contentNeutralDisabled,
        content,
        enabled,
        false
    )
}

@Composable
@JvmName("CustomTextButton")
fun CustomTextButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: ButtonSize = ButtonSize.MEDIUM,
    shape: CornerBasedShape? = null,
    contentPadding: PaddingValues? = null,
    emphasis: ButtonEmphasis = ButtonEmphasis.PRIMARY,
    tone: ButtonTone = ButtonTone.ACCENT,
    borderColor: Color? = null,
    content: IconPosition = IconPosition.NoIcon,
    enabled: Boolean = true
) {
    // Emphasis and tone decide only the colors here. Min height uses PRIMARY, and padding defaults
    // to the size's own padding even for TERTIARY, unlike ButtonContent.
    val attrs = buttonAttributes(buttonSize, emphasis, tone)
    val text = label.toAnnotatedString()
    val minHeight = buttonMinHeight(buttonSize, ButtonEmphasis.PRIMARY)
    val padding = contentPadding ?: buttonSize.paddingValues()
    // A caller's `borderColor` replaces only the enabled border; the disabled border still comes
    // from the palette.
    val border = borderColor ?: attrs.borderColor
    ButtonSurface(
        text, onClick, modifier, buttonSize, shape, minHeight, padding,
        attrs.contentColor, attrs.disabledContentColor, attrs.backgroundColor, attrs.disabledBackgroundColor,
        border, attrs.disabledBorderColor, attrs.iconTint, attrs.disabledIconTint,
        content, enabled, false
    )
}

@Composable
fun BoxScope.LoadingSpinner(size: Dp, color: Color, strokeWidth: Dp) {
    // The BoxScope receiver is what allows `align`; the spinner takes the icon size, so it fits
    // where an icon would sit.
    CircularProgressIndicator(
        modifier = Modifier.size(size).align(Alignment.Center),
        color = color,
        strokeWidth = strokeWidth
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("ButtonSurface")
fun ButtonSurface(
    label: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier,
    buttonSize: ButtonSize,
    shape: Shape? = null,
    minHeight: Dp,
    contentPadding: PaddingValues,
    contentColor: Color,
    disabledContentColor: Color,
    backgroundColor: Color,
    disabledBackgroundColor: Color,
    borderColor: Color,
    disabledBorderColor: Color,
    iconColor: Color,
    disabledIconColor: Color,
    content_: IconPosition,
    enabled: Boolean,
    loading: Boolean
) {
    // Clicks are ignored while loading, but the enabled colors stay
    val clickEnabled = enabled && !loading
    // Colors follow `enabled`, not `clickEnabled`, so a loading but enabled button keeps its
    // normal palette.
    val background = if (enabled) backgroundColor else disabledBackgroundColor
    val foreground = if (enabled) contentColor else disabledContentColor
    // Both the enabled and disabled slots get the same pair. Material's own disabled coloring,
    // which applies while `clickEnabled` is false, therefore cannot override the colors chosen
    // above.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = background,
        contentColor = foreground,
        disabledBackgroundColor = background,
        disabledContentColor = foreground
    )
    // The border is always drawn at the size's border width; only its color changes with
    // `enabled`.
    val border = if (enabled) borderColor else disabledBorderColor
    val icon = if (enabled) iconColor else disabledIconColor

    // Ripple alpha follows the luminance of the current content color
    val rippleAlpha = rippleAlphaFor(LocalContentColor.current)
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(LocalContentColor.current, rippleAlpha)
    ) {
        // `defaultMinSize` raises only the height of content that would be shorter, so taller
        // content or an explicit size from `modifier` still decides.
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = minHeight),
            enabled = clickEnabled,
            interactionSource = null,
            shape = shape ?: buttonSize.shape(),
            border = BorderStroke(buttonSize.borderWidth, border),
            colors = colors,
            contentPadding = contentPadding
        ) {
            // The spinner replaces the whole label row, and it uses the icon color so it matches
            // the icon it stands in for.
            if (loading) {
                Box {
                    LoadingSpinner(buttonSize.iconSize(), icon, buttonSize.loadingSpinnerStrokeWidth)
                }
            } else {
                // Receives `clickEnabled`, but because of the duplicated color slots the text
                // color does not change with it.
                ButtonLabelRow(content_, buttonSize, icon, label, colors, clickEnabled, Modifier)
            }
        }
    }
}

/*************************** CONVENIENCE COMPOSABLES ***************************/

@Composable
fun IconButton(
    painter: Painter, contentDescription: String, onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.MEDIUM,
    emphasis: ButtonEmphasis = ButtonEmphasis.TERTIARY,
    tone: ButtonTone = ButtonTone.NEUTRAL,
    enabled: Boolean = true
) {
    // The empty text is a placeholder; OnlyIcon makes ButtonContent take the icon-only path, with
    // tertiary neutral styling by default.
    TextButton(
        text = "",
        onClick = onClick,
        modifier = modifier,
        size = size,
        emphasis = emphasis,
        tone = tone,
        content = IconPosition.OnlyIcon(painter, contentDescription),
        enabled = enabled,
        loading = false
    )
}

@Composable
fun CopyButton(
    copy: AffirmCopy,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.MEDIUM,
    emphasis: ButtonEmphasis = ButtonEmphasis.PRIMARY,
    tone: ButtonTone = ButtonTone.ACCENT,
    content: IconPosition = IconPosition.NoIcon,
    enabled: Boolean = true
) {
    // Copy buttons never show a spinner and always use the normal palette. The label is the
    // formatted copy from `LocalCopyFormatter`.
    ButtonContent(
        LocalCopyFormatter.current.buildStyled(copy),
        onClick,
        modifier,
        size,
        emphasis,
        tone,
        content,
        enabled,
        false,
        false
    )
}

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.MEDIUM,
    emphasis: ButtonEmphasis = ButtonEmphasis.PRIMARY,
    tone: ButtonTone = ButtonTone.ACCENT,
    content: IconPosition = IconPosition.NoIcon,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    // Plain strings become unstyled AnnotatedStrings, and the enabled palette is always used for
    // the enabled state.
    ButtonContent(
        text.toAnnotatedString(),
        onClick,
        modifier,
        size,
        emphasis,
        tone,
        content,
        enabled,
        loading,
        false
    )
}
