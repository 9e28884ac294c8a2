/*
 * Offers two pill composables. The first builds a fixed-height pill of styled copy with optional
 * icons and click handling from explicit colours and sizes. The second builds a plain text label
 * whose colours and padding come from the theme through the PillStyle and PillSize values.
 */
package pill

import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import app.capture.ContextUtils
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTextStyles
import ui.copy.AffirmCopyText

/**
 * A rounded pill of [text] between an optional leading and trailing icon, given as theme
 * attributes. With [onClick] the whole pill is clickable.
 */
@Composable
fun Pill(
    height: Dp,
    backgroundColor: Color,
    @AttrRes leadingIconRes: Int?,
    iconSpacing: Dp,
    @AttrRes trailingIconRes: Int?,
    iconTint: Color,
    text: AffirmCopy,
    textStyle: TextStyle,
    textColor: Color,
    onClick: (() -> Unit)?,
) {
    // The context is needed to resolve the icon theme attributes into drawable ids.
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    // Modifier order matters here: the rounded background is drawn before the padding, so it spans
    // the padded edges, and the click area takes in the padding too.
    Row(
        modifier = Modifier
            .height(height)
            .background(backgroundColor, RoundedCornerShape(dimensions.cornerRadiusPill))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = dimensions.pillHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each icon is resolved through the current theme, so one attribute can give different
        // drawables under different themes; a null attribute leaves out both the icon and its
        // spacing.
        leadingIconRes?.let {
            Icon(
                painter = painterResource(ContextUtils.getThemeResourceId(it, context)),
                contentDescription = null,
                modifier = Modifier.padding(end = iconSpacing).size(dimensions.leadingIconSize),
                tint = iconTint,
            )
        }
        AffirmCopyText(copy = text, style = textStyle, color = textColor)
        // The trailing icon takes its spacing on the start side, mirroring the leading icon's end
        // spacing.
        trailingIconRes?.let {
            Icon(
                painter = painterResource(ContextUtils.getThemeResourceId(it, context)),
                contentDescription = null,
                modifier = Modifier.padding(start = iconSpacing).size(dimensions.trailingIconSize),
                tint = iconTint,
            )
        }
    }
}

/** The pill's colours: ACCENT is accent text on the subtle accent background. */
enum class PillStyle { ACCENT }

/** The pill's padding and text size. */
enum class PillSize { SMALL, LARGE }

/** A short label on a fully rounded, filled background. */
@Composable
fun Pill(text: String, style: PillStyle, size: PillSize, modifier: Modifier = Modifier) {
    val colors = LocalColors.current
    val dimensions = LocalDimensions.current
    // The when needs a branch for each style, so a new PillStyle value must add its colour pair
    // here before this compiles.
    val (background, content) = when (style) {
        PillStyle.ACCENT -> colors.backgroundAccentSubtle to colors.contentAccent
    }
    // SMALL pads by spacingSmall across and spacingXSmall up and down; LARGE moves each up one
    // step. The text keeps the caption style at both sizes.
    val (horizontal, vertical) = when (size) {
        PillSize.SMALL -> dimensions.spacingSmall to dimensions.spacingXSmall
        PillSize.LARGE -> dimensions.spacingDefault to dimensions.spacingSmall
    }
    Text(
        text = text,
        modifier = modifier.background(background, CircleShape).padding(horizontal = horizontal, vertical = vertical),
        color = content,
        style = LocalTextStyles.current.caption
    )
}
