package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

// Leading content of a MerchantLogoTextRowItem for a logo row item.
class LogoRowItemLogoContent(
  @JvmField val content: RowItemData.LogoRowItemData,
) : @Composable BoxScope.() -> Unit {
  /**
   * The receiver scope is ignored; only the logo item's iconUrl is drawn.
   */
  @Composable
  override fun invoke(scope: BoxScope) {
    SearchResultsScreen.StoreIcon(icon = content.iconUrl)
  }
}
