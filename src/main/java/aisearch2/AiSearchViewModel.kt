package aisearch2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import z0.MutableState2
import androidx.compose.runtime.mutableStateOf
import z1.SearchQuery

data class AiSearchViewModel(
  val query: SearchQuery = SearchQuery(""),
  val modeInfo: ModeInfo = ModeInfo.AiSearchSuggestionsMode(),
  val predefineSuggestions: List<String> = emptyList(),
  val isLoading: Boolean = false,
  val isNavigatingAway: Boolean = false,
  val disclosures: AffirmCopy? = null,
  val showKeyboard: Boolean = false,
) {
  sealed interface ModeInfo {
    data class AiSearchSuggestionsMode(
      val suggestionsDataModel: Any? = null
    ) : ModeInfo

    data class AiSearchSearchResultMode(
      val filters: List<AiSearchFilter> =
        listOf(
          AiSearchFilter(type = FilterType.ZERO_PERCENT_APR),
          AiSearchFilter(type = FilterType.LONGER_TERMS),
        ),
      val relatedSearches: List<String> = emptyList(),
      val merchantCategory: AiSearchMerchantCategory? = null,
      val shoppingTips: String?,
      val shouldShowDescriptions: MutableState2<Boolean> = mutableStateOf(true)
    ) : ModeInfo

    data class AiSearchNoResults(
      val isSuccess: Boolean
    ) : ModeInfo
  }
}
