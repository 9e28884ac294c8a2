/*
 * Renders one ATM location as a bordered, rounded, clickable card. The left side shows the name,
 * then an address line and a 24-hour notice when present. The right side is end-aligned and shows
 * a wheelchair icon and the distance text. Tapping anywhere on the card hands the location's full
 * address string to the caller. Theme dimensions, colors and typography are read at the top of the
 * composable and drive the modifiers and text styles.
 */
package app.pelreno.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.savings.StringIds
import app.resources4.DrawableResources
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.bottomsheet2.AtmLocation as AtmLocation2

/**
 * The callback receives atm.fullAddress, not the displayed addressLineOne, so a tap still yields
 * an address even when that line is null and hidden.
 */
@Composable
fun drawAtmDetail(
    atm: AtmLocation2,
    onClick: (fullAddress: String) -> Unit,
) {
    val dimensions = getDimensions()
    val colors = getColors()
    val typography = getTypography()
    // clip comes first, so the click ripple and the background are confined to the rounded shape.
    // The border uses the same corner radius, so its outline matches the clipped edge.
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensions.cardCornerRadius))
            .border(
                dimensions.borderWidth,
                colors.borderColor,
                RoundedCornerShape(dimensions.cardCornerRadius),
            )
            .clickable(onClick = { onClick(atm.fullAddress) })
            .background(colors.background)
            .fillMaxWidth(),
        elevation = dimensions.cardElevation,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensions.borderRadius6),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This column has no width modifier, so it measures to its content. The right column's
            // fillMaxWidth then takes whatever row width remains.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
            ) {
                Text(text = atm.name, style = typography.title)
                // When addressLineOne is null, no Text is emitted, so spacedBy leaves no empty
                // gap.
                atm.addressLineOne?.let { addressLineOne ->
                    Text(
                        text = addressLineOne,
                        color = colors.secondaryText,
                        style = getTypography().body,
                    )
                }
                // A fixed localized label appears only when the flag is true. Otherwise nothing
                // about hours is shown.
                if (atm.available24Hours) {
                    Text(
                        text = stringResource(id = StringIds.open_24_hrs),
                        color = colors.secondaryText,
                        style = getTypography().body,
                    )
                }
            }
            // Accessibility icon and distance, aligned to the end
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top,
            ) {
                // When handicap is false, the icon is absent and the distance text moves up to the
                // top of the column.
                if (atm.handicap) {
                    Image(
                        painter = painterResource(DrawableResources.icon_wheelchair),
                        contentDescription = stringResource(id = StringIds.icon_wheelchair),
                        modifier = Modifier.size(
                            dimensions.iconWidth,
                            dimensions.iconNormal,
                        ),
                        colorFilter = ColorFilter.tint(colors.iconTint),
                    )
                }

                // The distance string is always shown as given. Its top padding separates it from
                // the icon.
                Text(
                    text = atm.distanceAway,
                    modifier = Modifier.padding(top = dimensions.smallSpacing),
                    color = colors.secondaryText,
                    style = typography.body,
                )
            }
        }
    }
}
