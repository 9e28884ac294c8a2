package app.search.ui

import androidx.compose.runtime.Composable

// Leading content of a MerchantLogoTextRowItem for an icon row item.
class IconRowItemLogoContent(
  @JvmField val content: RowItemData.IconRowItemData,
) : @Composable c0.j_2.() -> Unit {
  /**
   * The receiver scope is ignored; only the item's iconUrl is drawn.
   */
  @Composable
  override fun invoke(scope: c0.j_2) {
    SearchResultsScreen.StoreIcon(icon = content.iconUrl)
  }
}
