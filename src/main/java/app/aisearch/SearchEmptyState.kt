/*
 * Shows a heading followed by one tappable row holding an add-card icon and a text label, and
 * tapping the row calls onWildCardVcn. Spacing, colors and type all come from the theme getters.
 * The row is at least minRowHeight tall and is clipped to rounded corners before it is filled.
 */
package app.aisearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.resources.R
import app.resources.R as ResourceIds
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.images.drawablePainter

@Composable
fun AddSelmeMex(
    onWildCardVcn: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom margin separates this block from whatever follows. The heading's own vertical
    // padding gives the space above and below it.
    Column(
        modifier = modifier.padding(bottom = getDimensions().screenVerticalMargin)
    ) {
        Text(
            text = stringResource(R.string.ai_search_plan_ahead),
            modifier = Modifier.padding(vertical = getDimensions().screenVerticalMargin),
            color = getColors().text.primary,
            style = getTypography().heading,
        )
        // Modifier order matters here. Clipping before background gives the fill rounded corners.
        // Because clickable comes after padding, the tap area and its ripple cover only the
        // padded-in content, not the outer margin of the rounded row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = getDimensions().minRowHeight)
                .clip(RoundedCornerShape(getDimensions().cornerRadius))
                .background(getColors().backgroundColors.colorBgSurfaceSecondary)
                .padding(
                    horizontal = getDimensions().screenHorizontalMargin,
                    vertical = getDimensions().screenVerticalMargin,
                )
                .clickable { onWildCardVcn() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, with no content description. Its end padding keeps it apart
            // from the label.
            Icon(
                painter = drawablePainter(ResourceIds.drawable.icon_add_card),
                contentDescription = null,
                modifier = Modifier.padding(end = getDimensions().screenHorizontalMargin)
            )
            Text(
                text = stringResource(R.string.ai_search_store_not_listed),
                color = getColors().text.primary,
                style = getTypography().body,
            )
        }
    }
}
