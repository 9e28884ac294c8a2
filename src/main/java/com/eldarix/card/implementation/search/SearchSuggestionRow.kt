/*
 * Bridges a search adapter's suggestion view holder into Compose. SuggestionsFilter casts the
 * generic item to a suggestion item, takes the copy mapper from the holder, and forwards
 * everything to renderSearchSuggestion. renderSearchSuggestion lays out a full-width, test-tagged
 * column.
 */
@file:JvmName("SearchSuggestionRow")

package com.eldarix.card.implementation.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.copy.render.CopySpanFactory
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixSuggestionItem

@Composable
fun renderSearchSuggestion(
  item: CardTabFenviRixSuggestionItem,
  affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  onQuerySuggestionClick: (String, TrackerV3?) -> Unit,
  onCreateVcnClick: () -> Unit,
  onMerchantSuggestionClick: (Action) -> Unit
) {
  // The "search_suggestion" test tag lets UI tests find the suggestion column.
  val modifier = Modifier
    .fillMaxWidth()
    .testTag("search_suggestion")
  Column(modifier = modifier) {
    // The column is laid out but draws no child content.
  }
}

/** A suggestion row of the adapter, drawn with the holder's copy mapper. */
@Composable
fun SuggestionsFilter(
  item: CardTabFenviRixItem,
  onQuerySuggestionClick: (String, TrackerV3?) -> Unit,
  onMerchantSuggestionClick: (Action) -> Unit,
  onCreateVcnClick: () -> Unit,
  viewHolder: SearchAdapter.SuggestionViewHolder
) {
  // The cast throws ClassCastException for any item that is not a CardTabFenviRixSuggestionItem,
  // so callers must pass suggestion items only. Arguments are positional, so onCreateVcnClick is
  // passed before onMerchantSuggestionClick here, the reverse of this function's own parameter
  // order.
  renderSearchSuggestion(
    item as CardTabFenviRixSuggestionItem,
    viewHolder.affirmCopyToAnnotatedStringMapper,
    onQuerySuggestionClick,
    onCreateVcnClick,
    onMerchantSuggestionClick
  )
}
