/*
 * Holds the AI search screen state: query, loading and navigation flags, disclosures, and one mode
 * choosing suggestions, results or no-results content, updatable through copy.
 */
package aisearch2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery

/**
 * Defaults give an empty query in suggestions mode, not loading, keyboard hidden.
 */
data class AiSearchViewModel(
  val query: SearchQuery = SearchQuery(""),
  val modeInfo: ModeInfo = ModeInfo.AiSearchSuggestionsMode(),
  val predefineSuggestions: List<String> = emptyList(),
  val isLoading: Boolean = false,
  val isNavigatingAway: Boolean = false,
  val disclosures: AffirmCopy? = null,
  val showKeyboard: Boolean = false,
) {
  /**
   * Being sealed, a when over ModeInfo is exhaustive once all three modes are covered.
   */
  sealed interface ModeInfo {
    data class AiSearchSuggestionsMode(
      val suggestionsDataModel: Any? = null
    ) : ModeInfo

    /**
     * Filters default to zero-percent APR then longer terms; shoppingTips has no default, so
     * callers must pass it.
     */
    data class AiSearchSearchResultMode(
      val filters: List<AiSearchFilter> =
        listOf(
          AiSearchFilter(filterType = FilterType.ZERO_PERCENT_APR),
          AiSearchFilter(filterType = FilterType.LONGER_TERMS),
        ),
      val relatedSearches: List<String> = emptyList(),
      val merchantCategory: AiSearchMerchantCategory? = null,
      val shoppingTips: String?,
      val shouldShowDescriptions: MutableState<Boolean> = mutableStateOf(true)
    ) : ModeInfo

    data class AiSearchNoResults(
      val isSuccess: Boolean
    ) : ModeInfo
  }
}
