package app.ui.callbacks

import app.shop.state.HomeState

import app.ui.list.LazyListDecorations

import androidx.compose.foundation.lazy.LazyListScope

class MegaFiltersLazyColumnContent(
  val sections: HomeState.Loaded,
  val itemContent: Function2<*, *, *>,
  val onItemClick: Function1<*, *>,
  val decorations: LazyListDecorations,
) : LazyListScope.() -> Unit {

  override fun invoke(p1: LazyListScope) {
    val sectionList = sections.shopSectionsUi.sectionList
    p1.items(
      count = sectionList.size,
      key = null,
      contentType = IndexedItemLookup(sectionList),
      itemContent = ShoppingItemsComposable(
        sectionList,
        itemContent,
        onItemClick,
        decorations
      ),
    )
    p1.item(content = DividerComposables.DividerLambda)
  }
}
