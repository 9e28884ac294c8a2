/*
 * Turns a button's size, emphasis and tone into a ButtonStyle of height, icon padding and theme
 * colors, picks ripple strengths from the content color, and draws an icon-only button.
 * buttonAttributes reads the theme through LocalColors, so it can only run inside composition;
 * buttonMinHeight and rippleAlphaFor are plain functions. IconOnlyButton takes its colors as
 * separate arguments that line up with ButtonStyle's fields.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import app.ui.button.CompactSpacing
import app.ui.button.LargeIconSize
import app.ui.button.MediumIconSize
import app.ui.button.ModerateSpacing
import app.ui.button.SmallIconSize
import app.ui.button.TertiaryLargeIconSize
import app.ui.button.TertiaryMediumIconSize
import app.ui.button.TertiarySmallIconSize
import app.ui.button.TinySpacing
import theme.LocalColors

/** The sizes and the enabled and disabled colors of one kind of button. */
data class ButtonStyle(
  val minHeight: Dp,
  val iconPadding: Dp,
  val backgroundColor: Color,
  val disabledBackgroundColor: Color,
  val contentColor: Color,
  val disabledContentColor: Color,
  val borderColor: Color,
  val disabledBorderColor: Color,
  val iconTint: Color,
  val disabledIconTint: Color,
)

/** Tertiary (text) buttons sit in the text flow and are shorter than filled and outlined ones. */
fun buttonMinHeight(size: ButtonSize, emphasis: ButtonEmphasis): Dp =
  if (emphasis == ButtonEmphasis.TERTIARY) {
    /**
     * The height comes from the icon-size constants, so a tertiary button's minimum height tracks
     * the tertiary icon size for its size.
     */
    when (size) {
      ButtonSize.SMALL -> TertiarySmallIconSize
      ButtonSize.MEDIUM -> TertiaryMediumIconSize
      ButtonSize.LARGE -> TertiaryLargeIconSize
    }
  } else {
    when (size) {
      ButtonSize.SMALL -> SmallIconSize
      ButtonSize.MEDIUM -> MediumIconSize
      ButtonSize.LARGE -> LargeIconSize
    }
  }

/**
 * The theme's colors for a button: a primary button is filled with its tone, a secondary one is
 * outlined in it and a tertiary one is text alone.
 */
@Composable
fun buttonAttributes(size: ButtonSize, emphasis: ButtonEmphasis, tone: ButtonTone): ButtonStyle {
  // Reading the theme colors here is what makes this function need @Composable.
  val c = LocalColors.current
  // These eight vals are declared without values, and each tone branch assigns all of them. The
  // when over the enum is exhaustive, so Kotlin accepts every val as definitely assigned.
  val fill: Color
  val fillDisabled: Color
  val onFill: Color
  val onFillDisabled: Color
  val ink: Color
  val inkDisabled: Color
  val line: Color
  val lineDisabled: Color
  when (tone) {
    ButtonTone.ACCENT -> {
      fill = c.backgroundAccent; fillDisabled = c.backgroundAccentDisabled
      onFill = c.contentNeutralReversed; onFillDisabled = c.contentNeutralReversedDisabled
      ink = c.contentAccent; inkDisabled = c.contentAccentDisabled
      line = c.borderAccent; lineDisabled = c.borderAccentDisabled
    }
    ButtonTone.NEUTRAL -> {
      fill = c.backgroundNeutral; fillDisabled = c.backgroundNeutralDisabled
      onFill = c.contentNeutralReversed; onFillDisabled = c.contentNeutralReversedDisabled
      ink = c.contentNeutral; inkDisabled = c.contentNeutralDisabled
      line = c.borderNeutral; lineDisabled = c.borderNeutralDisabled
    }
    // The reversed tone swaps roles: it fills with the reversed background and puts plain neutral
    // content on it. The other three tones put reversed neutral content on their fill.
    ButtonTone.NEUTRAL_REVERSED -> {
      fill = c.backgroundNeutralReversed; fillDisabled = c.backgroundNeutralReversedDisabled
      onFill = c.contentNeutral; onFillDisabled = c.contentNeutralDisabled
      ink = c.contentNeutralReversed; inkDisabled = c.contentNeutralReversedDisabled
      line = c.borderNeutralReversed; lineDisabled = c.borderNeutralReversedDisabled
    }
    ButtonTone.CRITICAL -> {
      fill = c.backgroundCritical; fillDisabled = c.backgroundCriticalDisabled
      onFill = c.contentNeutralReversed; onFillDisabled = c.contentNeutralReversedDisabled
      ink = c.contentCritical; inkDisabled = c.contentCriticalDisabled
      line = c.borderCritical; lineDisabled = c.borderCriticalDisabled
    }
  }
  val minHeight = buttonMinHeight(size, emphasis)
  // Icon padding grows with size: TinySpacing for small, CompactSpacing for medium and
  // ModerateSpacing for large.
  val iconPadding = when (size) {
    ButtonSize.SMALL -> TinySpacing
    ButtonSize.MEDIUM -> CompactSpacing
    ButtonSize.LARGE -> ModerateSpacing
  }
  return when (emphasis) {
    // A primary button's border uses the fill color, so its outline merges into the fill. Its icon
    // tint matches the text on the fill.
    ButtonEmphasis.PRIMARY -> ButtonStyle(
      minHeight, iconPadding, fill, fillDisabled, onFill, onFillDisabled, fill, fillDisabled, onFill, onFillDisabled,
    )
    // A secondary button has a transparent background, a border in the tone's line color, and text
    // and icon in the tone's ink.
    ButtonEmphasis.SECONDARY -> ButtonStyle(
      minHeight, iconPadding, Color.Transparent, Color.Transparent, ink, inkDisabled, line, lineDisabled, ink, inkDisabled,
    )
    // A tertiary button matches a secondary one except that its border is transparent too, so only
    // its text and icon show.
    ButtonEmphasis.TERTIARY -> ButtonStyle(
      minHeight, iconPadding, Color.Transparent, Color.Transparent, ink, inkDisabled, Color.Transparent, Color.Transparent, ink, inkDisabled,
    )
  }
}

/** Ripple strengths on a light theme: light content gets the stronger ripple. */
fun rippleAlphaFor(contentColor: Color): RippleAlpha =
  if (contentColor.luminance() > 0.5f) {
    // Light content, such as white with luminance 1.0, passes the 0.5 test and gets this branch.
    // Every alpha here is twice the dark branch's; for example, pressed is 0.24 against 0.12.
    RippleAlpha(draggedAlpha = 0.16f, focusedAlpha = 0.24f, hoveredAlpha = 0.08f, pressedAlpha = 0.24f)
  } else {
    RippleAlpha(draggedAlpha = 0.08f, focusedAlpha = 0.12f, hoveredAlpha = 0.04f, pressedAlpha = 0.12f)
  }

/** A button that shows only an icon, or a spinner in its place while loading. */
@Composable
fun IconOnlyButton(
  painter: Painter,
  onClick: () -> Unit,
  modifier: Modifier,
  backgroundColor: Color,
  disabledBackgroundColor: Color,
  borderColor: Color,
  disabledBorderColor: Color,
  borderWidth: Dp,
  iconTint: Color,
  disabledIconTint: Color,
  iconSize: Dp,
  cornerRadius: Dp,
  iconPadding: Dp,
  spinnerStrokeWidth: Dp,
  contentDescription: String,
  enabled: Boolean,
  loading: Boolean,
) {
  // One shape serves the clip, the background and the border, so the ripple, fill and outline
  // share the same corners.
  val shape = RoundedCornerShape(cornerRadius)
  // The same tint colors both the spinner and the icon.
  val tint = if (enabled) iconTint else disabledIconTint
  // clip comes first so the click ripple stays inside the shape, and padding comes last so it
  // insets only the content while the whole box stays tappable. While loading, clicks are off even
  // when enabled, but the enabled colors remain.
  Box(
    modifier = modifier
      .clip(shape)
      .background(if (enabled) backgroundColor else disabledBackgroundColor, shape)
      .border(borderWidth, if (enabled) borderColor else disabledBorderColor, shape)
      .clickable(enabled = enabled && !loading, role = Role.Button, onClick = onClick)
      .padding(iconPadding),
    contentAlignment = Alignment.Center,
  ) {
    // The spinner takes the icon's size, so the button keeps its size while loading.
    // contentDescription is applied only to the icon.
    if (loading) {
      CircularProgressIndicator(Modifier.size(iconSize), color = tint, strokeWidth = spinnerStrokeWidth)
    } else {
      Icon(painter, contentDescription, Modifier.size(iconSize), tint = tint)
    }
  }
}
