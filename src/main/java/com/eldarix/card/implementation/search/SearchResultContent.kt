/*
 * Renders a result through renderWildcardSearchModule. The item must be a result item, or the cast
 * throws. The remembered tap handler ignores its argument, reports the cast item, and is rebuilt
 * only when the callback or the item changes.
 */
package com.eldarix.card.implementation.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun SearchResultContent(
  item: CardTabFenviRixItem,
  onItemSelected: (CardTabFenviRixItem.CardTabFenviRixResultItem) -> Unit
) {
  val resultItem = item as CardTabFenviRixItem.CardTabFenviRixResultItem
  renderWildcardSearchModule(
    resultItem,
    onItemSelected = remember(onItemSelected, item) {
      { _ -> onItemSelected(resultItem) }
    }
  )
}
