/*
 * Lays out one feed item as a column whose taps go to onClick with a ripple in the theme's pressed
 * color. The promo row inside has its own clickable and ripple, so taps there go to
 * onDisclosureClick with that promo instead. The caller supplies most styles, paddings and the
 * text color. The merchant name and the struck-through list price take their style from the theme.
 */
@file:JvmName("HeroItemCardKt")

package app.feed.item

import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.feed.action.ItemUi
import app.lazylist.drawLogo
import app.resources4.ResourceIds
import com.eldarix.feed.api.network.response.ItemPromo

/**
 * Feed item card with a hero image and logo, an optional merchant name, the title, the prices
 * and, when the item has a promo, a clickable "as low as" row that opens its disclosure.
 */
@Composable
@JvmName("HeroItemCard")
internal fun HeroItemCard(
  item: ItemUi,
  onClick: () -> Unit,
  onDisclosureClick: (ItemPromo) -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  maxLines: Int,
  horizontalPadding: Dp,
  verticalPadding: Dp,
  titleStyle: TextStyle,
  bodyStyle: TextStyle,
  labelStyle: TextStyle,
  color: Color,
) {
  // One ripple is built here for the whole card. The promo row builds its own ripple with the same
  // pressed color.
  val indication = ripple(
    color = ThemeColors.LocalColors.current.backgroundNeutralPressed,
  )
  // remember keeps one MutableInteractionSource across recompositions, so press state survives a
  // redraw, and the test tag lets UI tests find the card.
  Column(
    modifier = modifier
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = indication,
        onClick = onClick,
      )
      .testTag("item with hero and logo"),
  ) {
    // Both paddings are passed by position, horizontal first and then vertical.
    showHeroLogo(
      heroUrl = item.imageUrl,
      logoUrl = item.iconUrl,
      horizontalPadding,
      verticalPadding
    )

    // When enabled is false the merchant name is skipped and the title sits directly under the
    // hero.
    if (enabled) {
      Text(
        text = item.merchantName,
        modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalXXSmallMargin),
        style = LocalTypography.current.subheadRegular,
      )
    }

    // The title is capped at two lines whatever maxLines says, since that parameter only limits
    // the promo text.
    Text(
      text = item.title,
      modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalXSmallMargin),
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = titleStyle,
    )

    Row(
      modifier = Modifier.padding(top = 6.dp),
    ) {
      Text(
        text = item.price,
        style = bodyStyle,
      )

      // The list price appears only when it is non-null, 4dp after the price, muted and struck
      // through.
      item.listPrice?.let {
        Spacer(modifier = Modifier.width(4.dp))
        Text(
          text = it,
          style = LocalTypography.current.subheadRegular.copy(
            color = ThemeColors.LocalColors.current.contentNeutralMuted,
            textDecoration = TextDecoration.LineThrough,
          ),
        )
      }
    }

    // Both values are copied into locals so the null checks smart-cast them inside the row and its
    // click lambda.
    val promo = item.asLowAsData
    val asLowAsText = promo?.asLowAsText
    if (promo != null && asLowAsText != null) {
      // The row's own clickable takes the taps in this area, so they reach onDisclosureClick with
      // this promo rather than onClick.
      Row(
        modifier = Modifier
          .width(verticalPadding)
          .clickable(
            indication = ripple(color = ThemeColors.LocalColors.current.backgroundNeutralPressed),
            interactionSource = remember { MutableInteractionSource() },
            onClick = { onDisclosureClick(promo) },
          ),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the text the width left over, which keeps the 13dp info icon at the
        // row's end while long text ellipsizes after maxLines.
        Text(
          modifier = Modifier
            .padding(top = LocalCustomDimensions.current.screenVerticalXXSmallMargin)
            .weight(1f)
            .testTag("as low as text"),
          text = asLowAsText,
          color = color,
          overflow = TextOverflow.Ellipsis,
          maxLines = maxLines,
          style = labelStyle,
        )

        // An empty promo text still shows the clickable row but without the info icon.
        if (asLowAsText.isNotEmpty()) {
          drawLogo(
            modifier = Modifier
              .padding(start = 5.dp)
              .size(13.dp),
            ResourceIds.icon_circle_info,
          )
        }
      }
    }
  }

}
