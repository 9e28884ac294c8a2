/*
 * Sends a tapped search suggestion down one of three paths, chosen by its layout. A merchant
 * suggestion is tracked and starts a credit info request. It is also stored as a recent search
 * keyed by its merchant ari. A query suggestion puts its cleaned title into the search field and
 * searches it, while a "search for" suggestion searches the text already in the field.
 */
package com.eldarix.search.implementation.universalsearch

import androidx.compose.ui.text.input.TextFieldValue
import app.network.status.requireNonNullWithMessage
import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.RecentSuggestionType
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.network.result.ApiResult
import app.search2.CreditInfoResponseHandler
import app.search2.SuggestionCreditHandler
import searchquery.SearchQueryCleaner

/**
 * Handler for when a user selects a search suggestion.
 * Routes to the appropriate handling based on the suggestion layout:
 * - For merchant suggestions: Tracks the click, requests credit info and stores a recent search
 * - For query suggestions: Fills search bar and performs search
 * - For "search for" suggestions: Performs search with current query
 */
class SuggestionClickHandler(
  private val presenter: UniversalSearchPresenter
) : (ShopResultTitleDataModel) -> Unit {

  override fun invoke(chosenSuggestion: ShopResultTitleDataModel) {
    // The cleaned title is computed for every layout, but only the query suggestion branch uses
    // it.
    val submittedQueryCleaned =
      SearchQueryCleaner.clean(chosenSuggestion.title)

    // Prepare layout-specific data
    when (chosenSuggestion.layout) {
      ShopResultTitleDataModel.Layout.merchant_suggestion -> {
        presenter.universalSearchTracker.trackSuggestionClick(
          chosenSuggestion,
          presenter.path.sessionId,
          presenter.queryUuid
        )

        // A successful credit response goes to CreditInfoResponseHandler wrapping
        // SuggestionCreditHandler for this suggestion, and a failure shows the no-internet error.
        // The subscription is kept in presenter.disposables with the presenter's other
        // subscriptions.
        presenter
          .fetchFinancialCreditInfo()
          .subscribeBy(
            onSuccess = CreditInfoResponseHandler(
              SuggestionCreditHandler(
                presenter,
                chosenSuggestion
              ),
              presenter
            ),
            onError = { presenter.page.showNoInternetError(ApiResult.NetworkError(it)) }
          )
          .let { presenter.disposables += it }

        // This branch only runs for merchant_suggestion, so the merchant ari, checked for null,
        // becomes the recent search value.
        val cleanedMerchantAri = when (chosenSuggestion.layout) {
          ShopResultTitleDataModel.Layout.merchant_suggestion -> requireNonNullWithMessage(chosenSuggestion.merchantAri, "Merchant ari required")
          else -> SearchQueryCleaner.clean(chosenSuggestion.title)
        }

        // For the same reason the stored type here is merchant_ari.
        val recentSuggestionType = when (chosenSuggestion.layout) {
          ShopResultTitleDataModel.Layout.merchant_suggestion -> RecentSuggestionType.merchant_ari
          else -> RecentSuggestionType.query
        }

        // The save runs on the io scheduler with no callbacks, and its subscription is not added
        // to disposables.
        presenter
          .recentSearchData
          .saveRecentSearch(
            RecentSearchSuggestionDataModel(
              cleanedMerchantAri,
              recentSuggestionType
            )
          )
          .subscribeOn(presenter.ioScheduler)
          .subscribe()
      }

      // The field is updated before the search, so it shows the cleaned title, not the raw one.
      ShopResultTitleDataModel.Layout.query_suggestion -> {
        presenter.updateState(
          presenter.stateModel.copy(
            query = TextFieldValue(submittedQueryCleaned)
          )
        )

        presenter.performSearch(submittedQueryCleaned)
      }

      ShopResultTitleDataModel.Layout.search_for_suggestion -> {
        // This uses whatever the user typed, not the suggestion's title.
        presenter.performSearch(presenter.stateModel.query.text)
      }
    }
  }
}
