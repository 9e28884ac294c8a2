/*
 * Draws one credit clarity line as a row: an optional small icon, then subhead text cut with an
 * ellipsis past maxLines. CreditClarityInfo stacks these rows, one per non-empty text it shows.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.resources4.Dimens
import app.resources4.ResourceIds
import theme.LocalDimensions
import theme.LocalTypography
import app.lazylist.drawLogo

@Composable
fun ClarityIconText(
    icon: Int?,
    text: String,
    color: Color,
    maxLines: Int,
    enabled: Boolean
) {
    // The gap between icon and text comes from a dimension resource.
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(Dimens.screen_horizontal_small_margin))
    ) {
        // A disabled row drops only the icon and keeps its text. With a single child, spacedBy
        // adds no gap, so the text starts flush left.
        if (icon != null && enabled) {
            drawLogo(
                modifier = Modifier.size(LocalDimensions.current.iconSize),
                image = icon,
                contentDescription = null
            )
        }
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = LocalTypography.current.subheadRegular
        )
    }
}
