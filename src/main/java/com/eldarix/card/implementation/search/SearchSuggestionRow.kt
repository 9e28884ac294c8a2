@file:JvmName("SearchSuggestionRow")

package com.eldarix.card.implementation.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.fenvirix.SearchResultCallback
import callbacks.SearchRetryCallback
import app.fenvirix.SearchSuggestionCallback
import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixSuggestionItem
import mapper.SearchInputState

/**
 * Renders a suggestion item as a full-width column.
 */
@Composable
fun renderSearchSuggestion(
  item: CardTabFenviRixSuggestionItem,
  affirmCopyToAnnotatedStringMapper: SearchInputState,
  onQuerySuggestionClick: SearchSuggestionCallback,
  onCreateVcnClick: SearchResultCallback,
  onMerchantSuggestionClick: SearchRetryCallback
) {
  // UI tests locate this row by the "search_suggestion" tag, so renaming it breaks any test that
  // looks up this string.
  val modifier = Modifier
    .fillMaxWidth()
    .testTag("search_suggestion")
  Column(modifier = modifier) {
    // The column is laid out but draws no child content.
  }
}
