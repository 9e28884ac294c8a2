/*
 * Draws a rounded notice card whose background, leading icon and icon tint are each chosen from
 * the Severity value, with an optional close icon and an optional text action below the text.
 * NoticeBanner picks between NoticeTextBlock and NoticeBodyBlock. Both of those use severityIcon
 * only when no iconRes is passed, and both tint the icon with severityColor. The close icon is
 * drawn in the outer Box on top of the card's top end corner, so both blocks reserve end space in
 * their first row when dismissable is true. All colours, text styles and most sizes are read from
 * composition locals.
 */
package app.ui.notice

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.DimenResIds
import app.resources8.StringIds
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalTextStyle
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import app.modifier.conditional
import app.lazylist.LinkText
import com.eldarix.ui.components.button.TextButton
import androidx.compose.ui.res.painterResource

/**
 * Reusable in-feed notice surface. Reports [onSeen] through the [onSeen] modifier.
 *
 * - [dismissable] true ⇒ a close icon in the top end corner calls [onDismiss].
 * - [title] non-blank ⇒ icon + title in a row with the body below; null/blank ⇒ icon + body only.
 */
@Composable
fun NoticeBanner(
    body: AnnotatedString,
    onDismiss: () -> Unit,
    onSeen: () -> Unit,
    modifier: Modifier = Modifier,
    severity: Severity = Severity.NEUTRAL,
    title: String? = null,
    dismissable: Boolean = true,
    showIcon: Boolean = true,
    // Optional leading icon; the severity icon is used when null.
    iconRes: Int? = null,
    // Optional tertiary call-to-action below the text. Shown only when both [ctaText] and
    // [onCtaClick] are non-null.
    ctaText: String? = null,
    onCtaClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first and onSeen is chained after it on the outer Box, so the
    // seen report covers the whole card, close icon included. The Box lets the close icon be
    // stacked over the Column.
    Box(modifier = modifier.onSeen(onSeen)) {
        // This when is an expression, so it must cover every Severity value. A new value needs a
        // branch here, in severityColor and in severityIcon.
        val containerColor =
            when (severity) {
                Severity.NEUTRAL -> LocalColors.current.backgroundNeutralSubtle
                Severity.CRITICAL -> LocalColors.current.backgroundCriticalSubtle
                Severity.ATTENTION -> LocalColors.current.backgroundAttentionSubtle
                Severity.POSITIVE -> LocalColors.current.backgroundPositiveSubtle
            }
        // Background comes before padding in the chain, so the tinted rounded shape fills the
        // padded area and the content sits inside it.
        Column(
            modifier =
                Modifier
                    .background(containerColor, RoundedCornerShape(LocalCustomDimensions.current.cornerRadiusMedium))
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalCustomDimensions.current.screenHorizontalMargin,
                        vertical = LocalCustomDimensions.current.size3,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isNullOrBlank sends a title of "   " down the body-only path. It also smart-casts
            // title to a non-null String for NoticeTextBlock.
            if (!title.isNullOrBlank()) {
                NoticeTextBlock(
                    title = title,
                    body = body,
                    severity = severity,
                    dismissable = dismissable,
                    showIcon = showIcon,
                    iconRes = iconRes,
                )
            } else {
                // The two paths render the body differently: here through LinkText, in
                // NoticeTextBlock through plain Text.
                NoticeBodyBlock(
                    body = body,
                    severity = severity,
                    dismissable = dismissable,
                    showIcon = showIcon,
                    iconRes = iconRes,
                )
            }
            // Both values are required, so ctaText without onCtaClick renders nothing. The button
            // tone is CRITICAL only for Severity.CRITICAL and ACCENT for the other three values.
            if (ctaText != null && onCtaClick != null) {
                TextButton(
                    text = ctaText,
                    onClick = { onCtaClick() },
                    size = ButtonSize.MEDIUM,
                    emphasis = ButtonEmphasis.TERTIARY,
                    tone = if (severity == Severity.CRITICAL) ButtonTone.CRITICAL else ButtonTone.ACCENT,
                )
            }
        }
        // The close Box is declared after the Column, so it is drawn above it. It is aligned to
        // the top end of the outer Box, which is sized by the Column.
        if (dismissable) {
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                val iconColor = LocalColors.current.icon.primary
                val painter = painterResource(DrawableResources.icon_close)
                val colorFilter = ColorFilter.tint(iconColor)
                // Modifier order sets the touch area. The size3 padding is applied outside
                // size(iconNormal), and clickable comes after size, so only the iconNormal square
                // responds to taps, not the padding around it.
                Image(
                    painter = painter,
                    contentDescription = stringResource(
                        StringIds.accessibility_close_navigation_action,
                    ),
                    modifier =
                        Modifier
                            .padding(LocalCustomDimensions.current.size3)
                            .size(LocalCustomDimensions.current.iconNormal)
                            .clickable { onDismiss() },
                    colorFilter = colorFilter,
                )
            }
        }
    }
}

@Composable
private fun NoticeTextBlock(
    title: String,
    body: AnnotatedString,
    severity: Severity,
    dismissable: Boolean,
    showIcon: Boolean,
    iconRes: Int?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom contentSpacing padding on this row is the gap between the title and the body.
        // The 40.dp end padding is added only when dismissable is true.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalCustomDimensions.current.contentSpacing)
                .conditional(dismissable) {
                    // Keeps the text clear of the close icon.
                    Modifier.padding(end = 40.dp)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon gets top and bottom padding from message_icon_vertical_padding and a size3
            // gap before the title. contentDescription is null, so screen readers skip the icon
            // and do not announce the severity from it.
            if (showIcon) {
                Box(
                    modifier =
                        Modifier.padding(
                            top = dimensionResource(DimenResIds.message_icon_vertical_padding),
                            end = LocalCustomDimensions.current.size3,
                            bottom = dimensionResource(DimenResIds.message_icon_vertical_padding),
                        ),
                ) {
                    // iconRes replaces only the shape. The tint still comes from severity, so a
                    // custom icon is recoloured like the default one.
                    val painter = painterResource(iconRes ?: severityIcon(severity))
                    val iconColor = severityColor(severity)
                    val colorFilter = ColorFilter.tint(iconColor)
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(LocalCustomDimensions.current.statusIconSize),
                        colorFilter = colorFilter,
                    )
                }
            }
            Text(
                text = title,
                color = LocalColors.current.text.primary,
                style = LocalTextStyle.current.title,
            )
        }
        // The body sits outside the Row, so it spans the full column width. The 40.dp end padding
        // applies only to the title row.
        Text(text = body, color = LocalColors.current.text.primary, style = LocalTextStyle.current.body)
    }
}

@Composable
private fun NoticeBodyBlock(
    body: AnnotatedString,
    severity: Severity,
    dismissable: Boolean,
    showIcon: Boolean,
    iconRes: Int?,
) {
    // Without a title, the contentSpacing bottom padding falls under the body instead. That makes
    // it the gap before the text button when one is shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = LocalCustomDimensions.current.contentSpacing)
            .conditional(dismissable) {
                // Keeps the text clear of the close icon.
                Modifier.padding(end = 40.dp)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Same icon handling as in NoticeTextBlock: severity icon unless iconRes is set, always
        // tinted by severityColor, hidden from screen readers.
        if (showIcon) {
            Box(
                modifier =
                    Modifier.padding(
                        top = dimensionResource(DimenResIds.message_icon_vertical_padding),
                        end = LocalCustomDimensions.current.size3,
                        bottom = dimensionResource(DimenResIds.message_icon_vertical_padding),
                    ),
            ) {
                val painter = painterResource(iconRes ?: severityIcon(severity))
                val iconColor = severityColor(severity)
                val colorFilter = ColorFilter.tint(iconColor)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(LocalCustomDimensions.current.statusIconSize),
                    colorFilter = colorFilter,
                )
            }
        }
        // This block passes body to LinkText with the body style, while the titled block uses
        // Text.
        LinkText(
            text = body,
            typography = LocalTextStyle.current.body,
            color = LocalColors.current.text.primary,
        )
    }
}

@Composable
private fun severityColor(severity: Severity): Color {
    return when (severity) {
        Severity.NEUTRAL -> LocalColors.current.icon.neutral
        Severity.CRITICAL -> LocalColors.current.icon.critical
        Severity.ATTENTION -> LocalColors.current.iconColors.colorIconUsercommWarning
        Severity.POSITIVE -> LocalColors.current.iconColors.colorIconUsercommSuccess
    }
}

/**
 * Not composable. It returns a drawable id that painterResource resolves in the calling block, and
 * it is used only when iconRes is null.
 */
@DrawableRes
private fun severityIcon(severity: Severity): Int {
    return when (severity) {
        Severity.NEUTRAL -> DrawableResources.icon_circle_info
        Severity.CRITICAL -> DrawableResources.icon_circle_delete
        Severity.ATTENTION -> DrawableResources.icon_warning
        Severity.POSITIVE -> DrawableResources.icon_circle_checkmark
    }
}
