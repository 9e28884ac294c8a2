/*
 * Composable row renderer for a lazy list. It looks up the item at the given index, so the index
 * must be within items. It then draws a grid item with the title and icon URL.
 */
package app.shop.merchant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import app.norrafen.GridItem as NorraFenItem
import app.modifier.addIf
import androidx.compose.foundation.lazy.LazyItemScope

class SearchResultsRowContent(
  val items: List<MerchantUi>,
  val onSelect: ((Int, MerchantUi) -> Unit)?,
  val onAction: (Int, MerchantUi) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]

    NorraFenItem(
      text = item.title,
      url = item.iconUrl,
      onClick = { ItemSelectAction(onAction, index, item).invoke() },
      modifier =
        Modifier.addIf(
          onSelect != null,
          ItemClickWrapper(
            onClick = onSelect,
            index = index,
            item = item,
          ),
        ),
    )
  }
}
