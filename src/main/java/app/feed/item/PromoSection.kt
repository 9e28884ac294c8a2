/*
 * Lays out a titled promo section of item cards, each as wide as half the space left after three
 * horizontal margins. Title, subtitle and the optional actions go to titledItems, and each item
 * becomes a HeroItemCard. Card clicks, visibility and disclosure taps go back to the caller with
 * the item's index, so all item state and tracking stays with the caller.
 */
package app.feed.item

import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.capture.onSeen
import app.feed.action.ItemUi
import app.resources2.Dimens
import feed.merchant.ui.titledItems
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PromoSection(
    title: String,
    sectionSubTitle: String?,
    items: ImmutableList<ItemUi>,
    primaryAction: (() -> Unit)?,
    secondaryAction: (() -> Unit)?,
    onItemSeen: (Int, ItemUi) -> Unit,
    onItemClick: (Int, ItemUi) -> Unit,
    onDisclosureClick: (String) -> Unit
) {
  // BoxWithConstraints exposes maxWidth, so card width follows the space this section actually
  // gets, not the screen size.
  BoxWithConstraints() {
    // two cards side by side, separated by three horizontal margins
    val width: Dp =
        (this.maxWidth - LocalCustomDimensions.current.screenHorizontalMargin * 3) / 2f
    titledItems(
        title = title,
        itemsContent = items,
        secondaryAction = secondaryAction,
        primaryAction = primaryAction,
        modifier = Modifier,
        subtitle = sectionSubTitle,
        width = width,
    ) { index, item ->
      HeroItemCard(
          item = item,
          onClick = { onItemClick(index, item) },
          onDisclosureClick = {
            item.asLowAsData?.let { asLowasData ->
              onDisclosureClick(asLowasData.disclosureText)
            }
          },
          modifier = Modifier.onSeen { onItemSeen(index, item) }.requiredWidth(width),
          enabled = false,
          maxLines = 1,
          horizontalPadding = dimensionResource(Dimens.logo_hero_grid_image_height),
          verticalPadding = width,
          titleStyle = LocalTypography.current.bodySemibold,
          bodyStyle = LocalTypography.current.subheadRegular,
          labelStyle = LocalTypography.current.subheadRegular,
          color = ThemeColors.LocalColors.current.gray60)
    }
  }
}
