/*
 * Draws the weekly deal card: a padded, clipped box with a cropped background image behind a
 * centered column holding a badge, a message and a countdown row. ObneVikCard takes spacing,
 * colors and typography from the theme accessors and reports visibility through the onSeen
 * modifier. ObneVikBadge builds its uppercase label with an inline 14 sp dot from the lambdas in
 * ObneVikComposables.
 */
@file:JvmName("ObneVikSections")

package app.obnevik

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import incentives.R as IncentivesR
import theme.LocalColors as LocalThemeColors
import theme.LocalTypography as LocalThemeTypography
import theme.AppTheme as ThemeAccessors
import app.capture.onSeen
import weeklydeal.R as WeeklyDealR
import app.resources8.createInlineContentPair as buildInlinedImageContentAnnotatedString

/**
 * A null modifier adds nothing; daysLeft both picks the plural form and is the number shown in the
 * countdown.
 */
@Composable
fun ObneVikCard(
    modifier: Modifier?,
    onSeen: () -> Unit,
    daysLeft: Int
) {
    val shape = RoundedCornerShape(ThemeAccessors.spacing.cornerRadius)
    // Padding comes before clip, so the rounded clip and the click area sit inside the padding;
    // the caller's modifier is applied last, after the clip. The remembered lambdas keep the same
    // instances across recompositions, and the onSeen wrapper is rebuilt only when onSeen changes.
    val cardModifier = Modifier
        .fillMaxSize()
        .padding(
            start = ThemeAccessors.spacing.horizontalPadding,
            end = ThemeAccessors.spacing.horizontalPadding,
            top = ThemeAccessors.spacing.verticalPadding,
            bottom = ThemeAccessors.spacing.verticalPadding
        )
        .clip(shape)
        // no-op click handler
        .clickable(onClick = remember { {} })
        .onSeen(remember(onSeen) { { onSeen() } })
        .then(modifier ?: Modifier)

    // Box layers its children, so the background image is drawn under the column.
    Box(modifier = cardModifier) {
        // matchParentSize takes the Box's size without affecting it; Crop anchored at TopStart
        // trims any overflow from the bottom and end edges.
        Image(
            painter = painterResource(WeeklyDealR.drawable.deal_drop_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The badge's top gap and the countdown row's bottom gap both use sectionSpacing, so
            // the column has equal space above and below.
            ObneVikBadge(Modifier.padding(top = ThemeAccessors.spacing.sectionSpacing))
            Text(
                modifier = Modifier.padding(top = ThemeAccessors.spacing.titleSpacing),
                text = stringResource(IncentivesR.string.incentives_redeemed_shopped_deal),
                style = ThemeAccessors.typography.bodyText,
                color = ThemeAccessors.colors.textPrimary
            )
            Row(
                modifier = Modifier.padding(
                    top = ThemeAccessors.spacing.itemSpacing,
                    bottom = ThemeAccessors.spacing.sectionSpacing
                )
            ) {
                Text(
                    text = stringResource(IncentivesR.string.incentives_redeemed_new_deal_drops_in),
                    style = ThemeAccessors.typography.bodyText,
                    color = ThemeAccessors.colors.textPrimary
                )
                // pluralStringResource uses daysLeft both to choose the quantity form and as the
                // format argument; for example, with daysLeft = 3 an English locale takes the
                // "other" form and formats 3 into it.
                Text(
                    modifier = Modifier.padding(start = ThemeAccessors.spacing.itemSpacing),
                    text = pluralStringResource(
                        IncentivesR.plurals.incentives_redeemed_in_days_left,
                        daysLeft,
                        daysLeft
                    ),
                    style = ThemeAccessors.typography.countdownText,
                    color = ThemeAccessors.colors.textPrimary
                )
            }
        }
    }
}

/**
 * Builds the badge text and its inline content map from the shared lambdas, with a 14 by 14 sp
 * placeholder centered vertically on the text line.
 */
@Composable
fun ObneVikBadge(modifier: Modifier) {
    val annotated = buildInlinedImageContentAnnotatedString(
        ObneVikComposables.badgeContent,
        Placeholder(14.sp, 14.sp, PlaceholderVerticalAlign.Center),
        ObneVikComposables.iconContent
    )

    // first is the annotated text and second is the inline content map; passing both lets Text
    // draw iconContent at the marker. Style and color here come straight from the composition
    // locals.
    Text(
        text = annotated.first,
        modifier = modifier,
        inlineContent = annotated.second,
        style = LocalThemeTypography.current.badgeText,
        color = LocalThemeColors.current.textPrimary
    )
}
