package app.search.ui

import androidx.compose.runtime.Composable

// Leading content of a MerchantLogoTextRowItem for a logo row item.
class LogoRowItemLogoContent(
  @JvmField val content: RowItemData.LogoRowItemData,
) : @Composable c0.j_2.() -> Unit {
  /**
   * The receiver scope is ignored; only the logo item's iconUrl is drawn.
   */
  @Composable
  override fun invoke(scope: c0.j_2) {
    SearchResultsScreen.StoreIcon(icon = content.iconUrl)
  }
}
