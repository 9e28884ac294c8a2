package com.eldarix.card.implementation.search

import androidx.compose.runtime.Composable

@Composable
internal fun SearchItemContent(
  item: CardTabFenviRixItem,
  page: CardTabFenviRixPage,
) {
  // The scaffold is drawn inside the page's theme.
  page.affirmThemeProvider.dispatch {
    FenviRixScaffold(item, page)
  }
}

/**
 * The wildcard item ("store not listed") as its own selectable module; a tap selects it on the
 * page's presenter like a search result.
 */
@Composable
internal fun FenviRixScaffold(item: CardTabFenviRixItem, page: CardTabFenviRixPage) {
  val resultItem = item as CardTabFenviRixItem.CardTabFenviRixResultItem
  renderWildcardSearchModule(resultItem, false) { page.selectResult(resultItem) }
}
