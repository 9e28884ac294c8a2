/*
 * Adapts a mutable item list to RecyclerView, picking a holder class per item type and filling
 * each holder's ComposeView on bind. Suggestion rows get the three suggestion callbacks and result
 * rows get onSearchResultSelected. The page fills and refreshes the list, and the adapter never
 * changes it itself.
 */
package com.eldarix.card.implementation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import app.copy.render.CopySpanFactory
import databinding.CardTabMerchantSearchItemBinding
import app.fenvirix.SearchResultType as CardTabFenviRixItemType
import app.copy.compose.ArrayDispatcher

class SearchAdapter(
  private val affirmThemeProvider: ArrayDispatcher,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  private val onSearchResultSelected: (CardTabFenviRixItem.CardTabFenviRixResultItem) -> Unit,
  private val onQuerySuggestionClick: (String, TrackerV3?) -> Unit,
  private val onCreateVcnClick: () -> Unit,
  private val onMerchantSuggestionClick: (Action) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * The page mutates this list in place, and any change needs a notify call before the
   * RecyclerView shows it.
   */
  val items = ArrayList<CardTabFenviRixItem>()

  /**
   * The view type is the item type's ordinal, and onCreateViewHolder maps it back with
   * entries[viewType], so both sides depend on the same enum order.
   */
  override fun getItemViewType(position: Int): Int = items[position].type.ordinal

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // SEARCH_SUGGESTION gives a SuggestionViewHolder, SEARCH_RESULT gives a ResultViewHolder with
    // dark false, and any other type gives a ResultViewHolder with dark true.
    return CardTabFenviRixItemType.entries[viewType].run {
      when (this) {
        CardTabFenviRixItemType.SEARCH_SUGGESTION -> SuggestionViewHolder(
            CardTabMerchantSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            affirmThemeProvider,
            affirmCopyToAnnotatedStringMapper
        )
        CardTabFenviRixItemType.SEARCH_RESULT -> ResultViewHolder(
            CardTabMerchantSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            affirmThemeProvider,
            dark = false
        )
        else -> ResultViewHolder(
            CardTabMerchantSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            affirmThemeProvider,
            dark = true
        )
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Only these two holder classes are ever created, so every position gets content.
    when (holder) {
      is ResultViewHolder -> {
        val item = items[position]
        holder.run {
          // dark was fixed when the holder was made, so the same holder always uses
          // SearchResultContent and a light holder always uses the row layout.
          if (dark) {
            binding.composeView.setContent {
              affirmThemeProvider.dispatch { SearchResultContent(item, onSearchResultSelected) }
            }
          } else {
            binding.composeView.setContent {
              affirmThemeProvider.dispatch { SearchResultRowContent(item, onSearchResultSelected) }
            }
          }
        }
      }
      is SuggestionViewHolder -> holder.run {
        val item = items[position]
        binding.composeView.setContent {
          SuggestionsFilter(
            item = item,
            onQuerySuggestionClick = onQuerySuggestionClick,
            onMerchantSuggestionClick = onMerchantSuggestionClick,
            onCreateVcnClick = onCreateVcnClick,
            viewHolder = this
          )
        }
      }
    }
  }

  override fun getItemCount() = items.size

  /**
   * Keeping dark on the holder lets bind choose the layout without reading the item type again.
   */
  class ResultViewHolder(
    val binding: CardTabMerchantSearchItemBinding,
    val affirmThemeProvider: ArrayDispatcher,
    val dark: Boolean
  ) : RecyclerView.ViewHolder(binding.root)

  class SuggestionViewHolder(
    val binding: CardTabMerchantSearchItemBinding,
    val affirmThemeProvider: ArrayDispatcher,
    val affirmCopyToAnnotatedStringMapper: CopySpanFactory
  ) : RecyclerView.ViewHolder(binding.root)

}
