/*
 * Turns a search API result into the view model's display state. Error results show a dialog and
 * switch to the no-results mode. A success records page and quick-filter tracking first. It then
 * either builds a merchant category, with deduplicated merchants, click-tagged URLs and offer-type
 * bitmasks, or falls back to no-results. Each branch writes a copied state back to
 * viewModel.state. The searchSource given at construction tags every quick-filter action.
 */
package aisearch

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.ui.ErrorHost.ErrorDialogHelper
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.search.implementation.aisearch.AiSearchViewModel as AiSearchPresenter
import com.eldarix.shopping.aisearch.network.generated.SearchResult
import aisearch2.AiSearchMerchant
import aisearch2.AiSearchMerchantCategory
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchNoResults as NoResultsMode
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchSearchResultMode as SearchResultMode
import aisearch2.FilterType
import aisearch2.toOfferList
import analytics.searchParentProductArea
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale
import java.util.UUID

internal class SearchResponseConsumer<T>(
  private val viewModel: AiSearchPresenter,
  private val searchSource: String
) : Consumer<ApiResult<SearchResult, *>> {
  override fun accept(searchResultApiResult: ApiResult<SearchResult, *>) {
    when (searchResultApiResult) {
      is ApiResult.ServerErrorResponse -> {
        ErrorDialogHelper.showError(viewModel.page, searchResultApiResult as ApiResult.ServerErrorResponse<ErrorResponse>)
        // Both error paths follow the same order: they show a dialog first, then set the
        // no-results mode with isSuccess set to true.
        viewModel.state.value =
          viewModel.state.value.copy(modeInfo = NoResultsMode(isSuccess = true))
      }
      is ApiResult.NetworkError -> {
        ErrorDialogHelper.showNoInternetError(viewModel.page, searchResultApiResult)
        viewModel.state.value =
          viewModel.state.value.copy(modeInfo = NoResultsMode(isSuccess = true))
      }
      is ApiResult.SuccessResponse -> {
        // Tracking runs before the body is inspected, so it happens even when the response has no
        // merchants. One quick-filter action is sent per FilterType entry, each with the current
        // query text and session id.
        viewModel.trackingGateway.trackPage(Page("search_results", searchParentProductArea))
        for (filter in FilterType.entries) {
          viewModel.trackingGateway.trackAction(
            name = "QuickFilter_${filter.optionsId}",
            metadata = MarketplaceEntityMetadata(
              layout = "quick_filter",
              queryTerm = viewModel.state.value.query.text,
              searchSessionId = viewModel.sessionId,
              queryOfferTypeFilter = filter.optionsId,
            ),
            source = searchSource
          )
        }
        val searchResult = searchResultApiResult.body!!
        val merchants = searchResult.merchantBreakdown
        // Results mode needs isSuccess to be true and a non-null, non-empty merchant breakdown. A
        // failure of any of these leads to the no-results branch below.
        if (searchResult.isSuccess && merchants != null && merchants.isNotEmpty()) {
          // Null related searches become an empty list.
          val actionInfo = searchResult.relatedSearches ?: listOf()
          // Check if any merchant offers APR or term
          var categoryBitRow =
            if (merchants.any {
                // Offer types are compared lowercased with Locale.ROOT, so "APR" and "apr" both
                // match.
                it.offers?.any { offer -> offer.offerType?.lowercase(Locale.ROOT) == "apr" } == true
              }) 1u else 0u
          if (merchants.any {
              it.offers?.any { offer ->
                offer.offerType?.lowercase(Locale.ROOT) == "term"
              } == true
            }) {
            // Example: one merchant with an apr offer and another with a term offer gives 1 or 2 =
            // 3. Term offers alone give 2, and neither type gives 0.
            categoryBitRow = categoryBitRow or 2u
          }
          // The category starts out visible.
          val isMarketplaceResponse = mutableStateOf(true)
          // Remove duplicate merchants, keeping the first one per merchantAri in order
          val aiSearchMerchants = merchants
            .distinctBy { it.merchantAri }
            .map { merchant ->
              // Generate a unique 32-character hex string for click_id
              val clickId = UUID.randomUUID().toString().replace("-", "")
              // The click_id parameter is added next to any existing query parameters. The same id
              // is also stored in the merchant's clickId field.
              val modifiedProductUrl = Uri.parse(merchant.productUrl)
                .buildUpon()
                .appendQueryParameter("click_id", clickId)
                .build()
                .toString()
              // Each merchant is built after distinctBy, so the first merchant with a given
              // merchantAri wins. The category bits above were computed before this step, so they
              // also count offers from the dropped duplicates.
              AiSearchMerchant(
                title = merchant.name,
                // Convert to offer list and get first element's text
                offerText = mutableStateOf(
                  (merchant.offers?.toOfferList()?.getOrNull(0)?.text)
                ),
                offerAri = mutableStateOf(
                  (merchant.offers?.toOfferList()?.getOrNull(0)?.ari)
                ),
                offers = (merchant.offers?.toOfferList() ?: listOf()),
                // Check if any offer is APR (1) or term (2)
                offersAsBitmask = run {
                  // Uses the same encoding as the category bits. Example: offers [term, apr] give
                  // 2, then 2 or 1 = 3. Because of the else-if, each offer sets at most one bit.
                  var flag = 0u
                  merchant.offers?.forEach { offer ->
                    if (offer.offerType?.lowercase(Locale.ROOT) == "apr") {
                      flag = flag or 1u // 001
                    } else if (offer.offerType?.lowercase(Locale.ROOT) == "term") {
                      flag = flag or 2u // 010
                    }
                  }

                  flag
                },
                logoUrl = merchant.iconUrl,
                url = modifiedProductUrl,
                merchantAri = merchant.merchantAri,
                hackyAction = merchant.action ?: "in_app_browser",
                clickId = clickId
              )
            }
          val merchantCategory =
            AiSearchMerchantCategory(
              isCategoryVisible = isMarketplaceResponse,
              offersBitmask = categoryBitRow,
              merchants = aiSearchMerchants
            )
          // Shopping tips are passed through unchanged.
          val updatedState = viewModel.state.value.copy(
            modeInfo =
              SearchResultMode(
                relatedSearches = actionInfo,
                merchantCategory = merchantCategory,
                shoppingTips = searchResult.shoppingTips,
              )
          )
          viewModel.state.value = updatedState
        } else {
          // Here isSuccess mirrors the response flag. A successful response with no merchants
          // gives true, and a failed one gives false.
          val updatedState =
            viewModel.state.value.copy(modeInfo = NoResultsMode(isSuccess = searchResult.isSuccess))
          viewModel.state.value = updatedState
        }
      }
    }
  }
}
