/*
 * Draws one merchant tile for the browsing list: a clickable rounded card with the tile image,
 * then a row with a circular icon and the title text. showMerchantTile decides from the subtitle
 * which layout showMerchantText uses and reports taps with the tile and its position. While
 * composing, each tile also compares the scroll position with the loaded tile count and asks for
 * the next page when the end is near and a next path exists.
 */
package app.filters

import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import theme.LocalTypography
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.resources3.DimenIds
import coil.compose.AsyncImage
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import valviro.ValviRoViewModel as ValviRoState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Draws the title alone, or the title over a one-line subtitle; hasSubtitle picks the layout, and
 * the subtitle text shows only when it is also non-null.
 */
@Composable
internal fun showMerchantText(hasSubtitle: Boolean, merchantTile: UniversalSearchUnit) {
  val title = merchantTile.title
  val customDimens = LocalCustomDimensions.current
  // The title-only layout adds vertical padding that the two-line column does not have.
  if (!hasSubtitle) {
    Row(
        modifier = Modifier.padding(vertical = customDimens.size2),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
      Text(
          text = title,
          color = ThemeColors.LocalColors.current.contentNeutralMuted,
          style = LocalTypography.current.bodySemibold,
          modifier = Modifier.padding(start = customDimens.size2),
      )
    }
  } else {
    Column(
        verticalArrangement = Arrangement.spacedBy(customDimens.size1),
        horizontalAlignment = Alignment.Start,
    ) {
      Text(
          text = title,
          color = ThemeColors.LocalColors.current.contentNeutralMuted,
          style = LocalTypography.current.bodySemibold,
          modifier = Modifier.padding(start = customDimens.size2),
      )
      if (merchantTile.subtitle != null) {
        // Capped at one line so a long subtitle cannot make the text block taller.
        Text(
            text = merchantTile.subtitle.toString(),
            color = ThemeColors.LocalColors.current.gray70,
            style = LocalTypography.current.subheadRegular,
            maxLines = 1,
            modifier = Modifier.padding(start = customDimens.size2),
        )
      }
    }
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun showMerchantTile(
    merchantTile: UniversalSearchUnit,
    onMerchantTileClicked: (UniversalSearchUnit, Int) -> Unit,
    position: Int,
    fetchMoreMerchants: () -> Unit,
    merchantsLoaded: ValviRoState.Mode.Loaded,
    listState: LazyListState,
) {
  val uniUnit = merchantTile
  // False for a null or empty subtitle, so an empty string falls back to the title-only layout.
  val hasSubtitle = merchantTile.subtitle.let { it != null && it.length > 0 }
  val customDimens = LocalCustomDimensions.current
  val colors = ThemeColors.LocalColors.current
  Column(
      modifier = Modifier
          .testTag("deals_mall_merchant_tile")
          .padding(horizontal = customDimens.screenHorizontalMargin),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The card takes the theme's surface color, and contentColorFor picks the matching content
    // color for anything drawn on it.
    val mapKey = MaterialTheme.colors.surface
    val shape = RoundedCornerShape(customDimens.size3)
    // This clickable Surface overload needs the experimental Material opt-in declared on the
    // function; a tap reports the tile together with its position in the list.
    Surface(
        onClick = { onMerchantTileClicked(merchantTile, position) },
        modifier = Modifier.height(dimensionResource(DimenIds.merchant_tile_height)),
        enabled = true,
        shape = shape,
        color = mapKey,
        contentColor = contentColorFor(mapKey),
        elevation = 1.dp,
    ) {
      AsyncImage(
          model = uniUnit.imageUrl,
          contentDescription = null,
          modifier = Modifier.fillMaxWidth(),
          contentScale = ContentScale.Crop,
      )
    }
    Row(
        modifier = Modifier.padding(vertical = customDimens.size3),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
      // Clipping and border share one CircleShape so the outline follows the cropped circle.
      val shape = CircleShape
      AsyncImage(
          model = uniUnit.iconUrl,
          contentDescription = null,
          modifier = Modifier
              .size(customDimens.iconLarge)
              .clip(shape)
              .border(
                  width = customDimens.size025,
                  color = colors.borderNeutral,
                  shape = shape,
              ),
      )
      showMerchantText(hasSubtitle, uniUnit)
    }
    Spacer(modifier = Modifier.height(customDimens.size3))
    // Request the next page once the list has scrolled to within 15 items of the end.
    val size = merchantsLoaded.merchantTiles.size
    // Example: with 40 loaded tiles the check fires once the first visible index reaches 25; with
    // fewer than 15 tiles the threshold is negative, so it fires on every composition while a next
    // page path remains.
    if (listState.firstVisibleItemIndex >= size - 15) {
      val nextPage = merchantsLoaded.nextMerchantTilePath
      // A null or blank next path means there is no further page, so no fetch is requested.
      if (nextPage != null && !nextPage.isBlank()) {
        // The check runs each time any tile composes, so this may be called more than once before
        // the new page arrives.
        fetchMoreMerchants()
      }
    }
  }
}
