/*
 * Defines the closed set of actions a search can send as a sealed class, so a when over
 * SearchAction can cover every case without an else branch.
 */
package aisearch2

import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery

sealed class SearchAction {
  data object ClearSearch : SearchAction()
  data object Cancel : SearchAction()
  /**
   * Matches MerchantSeen field for field except offerCount, which only the click carries; category
   * falls back to an empty string when not given.
   */
  data class MerchantClicked(
    val merchantName: String,
    val merchantAri: String?,
    val browserUrl: String,
    val positionInFeed: Int,
    val hackyAction: String,
    val offerAri: String?,
    val clickId: String,
    val offerCount: Int,
    val category: String = "",
  ) : SearchAction()

  data class MerchantSeen(
    val merchantName: String,
    val merchantAri: String?,
    val browserUrl: String,
    val positionInFeed: Int,
    val hackyAction: String,
    val offerAri: String?,
    val clickId: String,
    val category: String = "",
  ) : SearchAction()

  data object RequestFocus : SearchAction()
  data class QueryChange(val query: SearchQuery) : SearchAction()
  data class KeyBoardSearch(val query: String) : SearchAction()
  /**
   * SearchSuggestion and SuggestionSeen carry the same model, separating a tap from an impression.
   */
  data class SearchSuggestion(val suggestion: ShopResultTitleDataModel) : SearchAction()
  data class SuggestionSeen(val suggestion: ShopResultTitleDataModel) : SearchAction()
  data object RedoSearch : SearchAction()
  data object CreateWildCardVcn : SearchAction()
  /**
   * optionsId is a plain String, not a FilterType, and isSelected is passed along with it.
   */
  data class QuickFilterClicked(
    val optionsId: String,
    val isSelected: Boolean,
  ) : SearchAction()
  data class SearchProduct(
    val suggestedProduct: String,
  ) : SearchAction()
  data class SearchProductSuggestionSeen(
    val suggestedProduct: String,
  ) : SearchAction()
  data class SearchRelatedProduct(
    val relatedSuggestedProduct: String,
  ) : SearchAction()
  data class SearchRelatedProductSeen(
    val relatedSuggestedProduct: String,
  ) : SearchAction()
}
