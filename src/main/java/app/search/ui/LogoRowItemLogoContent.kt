package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

// Leading content of a MerchantLogoTextRowItem for a logo row item.
class LogoRowItemLogoContent(
  @JvmField val content: RowItemData.LogoRowItemData,
) {
  /**
   * The receiver scope is ignored; only the logo item's iconUrl is drawn.
   */
  @Composable
  fun invoke(scope: BoxScope) {
    StoreIcon(iconUrl = content.iconUrl)
  }
}
