/*
 * Lays out the merchant cards for a BannerItemsView as a full-width column, reading the owner's
 * first item, second item and loading flag while composing. Each item that is present becomes a
 * MerchantCard whose click calls the owner's matching handler. A null item produces no card, so
 * the column shows zero, one or two cards. Both cards show the same shared loading flag.
 */
package app.affirm.sheet

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import badge.BadgeSize
import app.merchant2.MerchantCard

/**
 * A column with a merchant card for each item set on [BannerItemsView].
 */
class BannerItemsContent(
  private val owner: BannerItemsView,
) {
  @Composable
  operator fun invoke() {
    val dimen = LocalCustomDimensions.current

    // Applies the horizontal margin on both sides and a small margin at the bottom.
    val contentModifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = dimen.screenHorizontalMargin)
        .padding(bottom = dimen.screenVerticalSmallMargin)

    // The gap between cards reuses the horizontal margin value, not a vertical one.
    Column(
      modifier = contentModifier,
      verticalArrangement = Arrangement.spacedBy(dimen.screenHorizontalMargin),
      horizontalAlignment = Alignment.Start,
    ) {
      // The owner's getter reads Compose state, so setting an item on the view recomposes this
      // column.
      val firstItem = owner.getFirstItem()
      firstItem?.run {
        // Weight 1f on each card splits the column's height equally among the cards present. The
        // click lambda reads the owner's handler when the card is clicked, so the handler is not
        // captured at composition.
        MerchantCard(
          merchantTitle = title,
          onClick = { owner.onFirstClick.invoke() },
          onSeen = {},
          modifier = Modifier.weight(weight = 1f),
          logoUrl = iconUrl,
          imageUrl = imageUrl,
          badgeText = overlays?.banner?.text?.value,
          badgeSize = BadgeSize.SMALL,
          showLoading = owner.loading.value,
        )
      }
      // Set up the same way as the first card, but bound to the second item and the second click
      // handler.
      val secondItem = owner.getSecondItem()
      secondItem?.run {
        MerchantCard(
          merchantTitle = title,
          onClick = { owner.onSecondClick.invoke() },
          onSeen = {},
          modifier = Modifier.weight(weight = 1f),
          logoUrl = iconUrl,
          imageUrl = imageUrl,
          badgeText = overlays?.banner?.text?.value,
          badgeSize = BadgeSize.SMALL,
          showLoading = owner.loading.value,
        )
      }
    }
  }
}
