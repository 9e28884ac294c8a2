/*
 * Fills a category button with a vertically centered column of icon, title, spacer and divider,
 * each styled by whether the item at index is selected.
 */
package app.shop.merchant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import app.resources4.Dimens
import app.resources8.DimenResIds
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTextStyles
import coil.compose.AsyncImage
import coil.request.ImageRequest
import merchant.browser.filter.CategoryFilterModel
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RowScope.OutlinedButtonContent(
    category: ImmutableList<CategoryFilterModel>,
    index: Int

) {
    // Reads the item once, and an index outside category throws IndexOutOfBoundsException.
    val item = category[index]
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Coil request is built from the current context with the item's icon URL. The image
        // is fitted to the medium icon size and tinted accent when selected, primary otherwise.
        val builder = ImageRequest.Builder(LocalContext.current)
        builder.data(item.iconUrl)
        AsyncImage(
            model = builder.build(),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(DimenResIds.icon_medium_dimen)),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(
                if (item.isSelected) LocalColors.current.icon.accent else LocalColors.current.icon.primary
            )
        )
        Text(
            text = item.title,
            color = if (item.isSelected) LocalColors.current.text.accent else LocalColors.current.text.primary,
            fontSize = dimensionResource(Dimens.subheadTextSize).value.sp,
            style = LocalTextStyles.current.subheadMedium
        )
        // Top padding on an empty Spacer makes the extra-small gap above the divider.
        Spacer(Modifier.padding(top = LocalDimensions.current.spacingXSmall))
        // Selected items keep Divider's default color, and unselected ones use the neutral content
        // color.
        if (item.isSelected) {
            Divider()
        } else {
            Divider(color = LocalColors.current.contentNeutral)
        }
    }
}
