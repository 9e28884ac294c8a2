package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

// Leading content of a MerchantLogoTextRowItem for an icon row item.
class IconRowItemLogoContent(
  @JvmField val content: RowItemData.IconRowItemData,
) {
  /**
   * The receiver scope is ignored; only the item's iconUrl is drawn.
   */
  @Composable
  fun invoke(scope: BoxScope) {
    StoreIcon(iconUrl = content.iconUrl)
  }
}
