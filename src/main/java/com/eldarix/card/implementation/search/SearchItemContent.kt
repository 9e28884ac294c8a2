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
