/*
 * Draws search result rows in Compose. renderItemRow builds a full-width clickable row: an icon
 * when both theme attributes are present, the item's title, and a trailing chevron.
 * renderWildcardSearchModule wraps that same row in a card whose border and fill depend on
 * isSelected. renderIcon paints a drawable at the extra-small icon size. Every click goes back
 * through onItemSelected with the row's item, so callers decide what selection does.
 */
@file:JvmName("SearchItemViews")

package com.eldarix.card.implementation.search

import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem
import theme.LocalColors
import theme.LocalTypography
import app.capture.ContextUtils
import cardtab.R as CardR
import designsystem.R as DesignR
import icons.R as IconR

@Composable
fun renderItemRow(item: CardTabFenviRixResultItem, onItemSelected: (CardTabFenviRixResultItem) -> Unit) {
  // Modifiers apply from the outside in, so the background also covers the margin padding. Because
  // clickable comes after padding, only the area inside that margin reacts to taps.
  val modifier = Modifier
    .background(LocalColors.current.backgroundPrimary, RectangleShape)
    .padding(dimensionResource(DesignR.dimen.screen_horizontal_margin))
    .fillMaxWidth()
    .clickable { onItemSelected(item) }
  Column(modifier = modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      val iconDrawableRes = item.subtitleIconAttr
      val overlayIconDrawableRes = item.subtitleIconThemeAttr
      // The icon is drawn only when both attributes are non-null. If either is null, the title
      // becomes the first child, with only its own small start padding.
      if (iconDrawableRes != null && overlayIconDrawableRes != null) {
        // The current composition's Context and both attributes go to ContextUtils to get the
        // Drawable that renderIcon paints.
        val drawable = ContextUtils.getThemeDrawableFromAttr(
          LocalContext.current,
          iconDrawableRes,
          overlayIconDrawableRes
        )
        renderIcon(drawable)
      }
      Column(verticalArrangement = Arrangement.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Text(
            text = item.title,
            modifier = Modifier.padding(
              start = dimensionResource(DesignR.dimen.screen_horizontal_small_margin),
              end = dimensionResource(DesignR.dimen.screen_horizontal_small_margin)
            ),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.body
          )
          // The weighted spacer takes whatever width is left, which pushes the chevron to the
          // trailing end of the row.
          Spacer(Modifier.weight(1f))
          // A null contentDescription marks the chevron as decorative, so accessibility services
          // skip it.
          Image(
            painter = painterResource(DesignR.drawable.icon_single_chevron_right),
            contentDescription = null
          )
        }
      }
    }
  }
}

@Composable
fun renderWildcardSearchModule(
  item: CardTabFenviRixResultItem,
  isSelected: Boolean = true,
  onItemSelected: (CardTabFenviRixResultItem) -> Unit
) {
  // Selected, the card has no border and the neutral subtle fill. Unselected, it gets a 1dp gray30
  // border on the primary background. isSelected defaults to true, and RoundedCornerShape(8)
  // rounds each corner by 8 percent of the size.
  Card(
    modifier = Modifier
      .padding(
        start = dimensionResource(DesignR.dimen.screen_horizontal_margin),
        end = dimensionResource(DesignR.dimen.screen_horizontal_margin)
      )
      .testTag("wildacrd_search_module_tag"),
    shape = RoundedCornerShape(8),
    elevation = dimensionResource(CardR.dimen.card_tab_wildcard_item_elevation),
    border = if (isSelected) null else BorderStroke(width = 1.dp, color = LocalColors.current.gray30),
    backgroundColor = if (isSelected) LocalColors.current.backgroundNeutralSubtle else LocalColors.current.backgroundPrimary
  ) {
    // The row is reused as is, so a tap on the card reports the same item through onItemSelected.
    renderItemRow(item, onItemSelected)
  }
}

@Composable
fun renderIcon(drawable: Drawable?) {
  // Coil's painter is remembered across recompositions while the same drawable is passed in.
  Image(
    painter = rememberAsyncImagePainter(drawable),
    contentDescription = null,
    modifier = Modifier.size(dimensionResource(IconR.dimen.icon_xsmall_dimen))
  )
}
