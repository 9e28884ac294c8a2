/*
 * Builds the content lambda for one hero-grid merchant card, reading card background, label style
 * and image height from the current theme and resources. Seeing the card reports onItemClick with
 * its index and merchant, while clicking it reports onItemLongClick through a remembered
 * ItemClickAction.
 */
package feed.merchant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.capture.onSeen
import app.feed.action.MerchantUi
import commonui.R.dimen as IconDimens
import app.resources2.Dimens
import theme.LocalColors
import theme.LocalTypography

internal fun MerchantHeroItem(
    spacing: Dp,
    onItemClick: (Int, MerchantUi) -> Unit,
    onItemLongClick: (Int, MerchantUi) -> Unit,
): @Composable (index: Int, merchant: MerchantUi) -> Unit = { index, merchant ->
    val iconSize = IconDimens.icon_large_dimen
    val background = LocalColors.current.cardBackground
    val labelStyle = LocalTypography.current.subheadSemibold
    val imageHeight = dimensionResource(Dimens.logo_hero_grid_image_height)
    val seenModifier = Modifier.onSeen { onItemClick(index, merchant) }
    val onClick = remember(onItemLongClick, index, merchant) {
        ItemClickAction(onItemLongClick, index, merchant)
    }
    MerchantCard(
        merchant,
        seenModifier,
        onClick = onClick,
        labelStyle,
        false,
        background,
        iconSize,
        1,
        imageHeight,
        spacing,
        false,
        2,
    )
}
