/*
 * Converts between the generated search-suggestion network types and the app's data models.
 * Responses flow tile by tile and overlay by overlay through the overloaded mapToDataModel
 * extensions, while recent searches flow the other way into a request body. Each enum is
 * translated by a when expression with no else branch, so a new constant on the source side fails
 * to compile until a branch is added here.
 */
package com.eldarix.shopping.search.network.gateway

import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel
import com.eldarix.shopping.network.api.models.RecentSuggestionType
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import com.eldarix.shopping.search.network.v2.generated.BadgeOverlay
import com.eldarix.shopping.search.network.v2.generated.BannerOverlay
import com.eldarix.shopping.search.network.v2.generated.SearchSuggestionsItem
import com.eldarix.shopping.search.network.v2.generated.SearchSuggestionsRequestBody
import com.eldarix.shopping.search.network.v2.generated.SearchSuggestionsResponse
import com.eldarix.shopping.search.network.v2.generated.ShopResultTile
import com.eldarix.shopping.search.network.v2.generated.TileLayout

/**
 * Keeps the tile order and count, and copies ids, text, URLs, action and tracker fields as they
 * are.
 */
private fun List<ShopResultTile>.mapToDataModel(): List<ShopResultTitleDataModel> {
  return this.map {
    // Overlays are converted only when present, so a tile without one keeps null in the data
    // model.
    ShopResultTitleDataModel(
      id = it.id,
      layout = when (it.layout) {
        TileLayout.QUERY_SUGGESTION -> ShopResultTitleDataModel.Layout.query_suggestion
        TileLayout.MERCHANT_SUGGESTION -> ShopResultTitleDataModel.Layout.merchant_suggestion
        TileLayout.SEARCH_FOR_SUGGESTION -> ShopResultTitleDataModel.Layout.search_for_suggestion
      },
      merchantAri = it.merchantAri,
      title = it.title,
      backgroundImageUrl = it.backgroundImageUrl,
      iconUrl = it.iconUrl,
      action = it.action,
      trackerV3 = it.trackerV3,
      bannerOverlay = it.bannerOverlay?.mapToDataModel(),
      badgeOverlay = it.badgeOverlay?.mapToDataModel()
    )
  }
}

/**
 * Kotlin chooses among the private mapToDataModel overloads by receiver type; text, icon and offer
 * id are copied unchanged.
 */
private fun BannerOverlay.mapToDataModel(): ShopResultTitleDataModel.BannerOverlayDataModel {
  return when (category) {
    BannerOverlay.Category.FINANCING -> ShopResultTitleDataModel.BannerOverlayDataModel(
      category = ShopResultTitleDataModel.BannerOverlayDataModel.BannerOverlayCategory.financing,
      text = text,
      iconUrl = iconUrl,
      offerAri = offerAri
    )
  }
}

private fun BadgeOverlay.mapToDataModel(): ShopResultTitleDataModel.BadgeOverlayDataModel {
  return when (category) {
    BadgeOverlay.Category.POS_INTEGRATED -> ShopResultTitleDataModel.BadgeOverlayDataModel(
      category = ShopResultTitleDataModel.BadgeOverlayDataModel.BadgeOverlayCategory.pos_integrated,
      iconUrl = iconUrl
    )
  }
}

/**
 * The only public response mapper, and it always gives the loaded state; error states are built by
 * the gateway that calls it.
 */
fun SearchSuggestionsResponse.mapToDataModel(): SearchV2SuggestionsDataModel.SearchV2SuggestionDataLoaded {
  return SearchV2SuggestionsDataModel.SearchV2SuggestionDataLoaded(
    title = title,
    suggestions = suggestions.mapToDataModel(),
    trackerV3 = trackerV3
  )
}

/**
 * Keeps the order of recent searches; an empty list yields a body whose recentSearches is an empty
 * list, not null.
 */
fun List<RecentSearchSuggestionDataModel>.mapToRecentSearchSuggestionRequestBody(): SearchSuggestionsRequestBody {
  return SearchSuggestionsRequestBody(
    recentSearches = this.map {
      SearchSuggestionsItem(
        suggestionType = when (it.type) {
          RecentSuggestionType.merchant_ari -> SearchSuggestionsItem.SuggestionType.MERCHANT_ARI
          RecentSuggestionType.query -> SearchSuggestionsItem.SuggestionType.QUERY
        },
        value = it.value
      )
    }
  )
}
