/*
 * Builds lazy column content from the loaded home sections. It adds one item per section, each
 * drawn by LazyItemRenderer, followed by a single trailing divider item.
 */
package app.ui.callbacks

import app.shop.state.HomeState

import app.feed.action.ShopAction
import app.shop.merchant.Section2
import datetime.Clock

import androidx.compose.foundation.lazy.LazyListScope

class MegaFiltersLazyColumnContent(
  val sections: HomeState.Loaded,
  val itemContent: (Int, Section2) -> Unit,
  val onItemClick: (ShopAction) -> Unit,
  val decorations: Clock,
) : (LazyListScope) -> Unit {

  override fun invoke(p1: LazyListScope) {
    val sectionList = sections.shopSectionsUi.sections
    // No key is given, so items are identified by position. Each item is passed its own ArrayList
    // copy of the section list.
    p1.items(
      count = sectionList.size,
      key = null,
      contentType = IndexedItemLookup(sectionList),
    ) { index ->
      LazyItemRenderer(
        ArrayList(sectionList),
        itemContent,
        onItemClick,
        decorations
      ).invoke(this, index)
    }
    p1.item(content = DividerComposables.DividerLambda)
  }
}
