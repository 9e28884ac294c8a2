/*
 * Models the two kinds of rows in the card tab search list as a sealed hierarchy. Each subclass
 * defaults its type to the matching SearchResultType. Result items carry display text, icon
 * sources and optional action and tracking data, while suggestion items carry untyped suggestion
 * payloads.
 */
package com.eldarix.card.implementation.search

import app.fenvirix.SearchResultType
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action

sealed class CardTabFenviRixItem {
  abstract val type: SearchResultType

  /**
   * Only query and title are required. The subtitle icon fields are read by ItemSubtitle with
   * URL-first precedence.
   */
  data class CardTabFenviRixResultItem(
    val query: String,
    val title: String,
    val iconUrl: String? = null,
    val subtitle: String? = null,
    val subtitleIconUrl: String? = null,
    val subtitleIconAttr: Int? = null,
    val subtitleIconThemeAttr: Int? = null,
    val action: Action? = null,
    val vcnAction: Any? = null,
    val trackerV3: TrackerV3? = null,
    override val type: SearchResultType = SearchResultType.SEARCH_RESULT
  ) : CardTabFenviRixItem()

  data class CardTabFenviRixSuggestionItem(
    val suggestionV2: Any? = null,
    val suggestionV3: Any? = null,
    override val type: SearchResultType = SearchResultType.SEARCH_SUGGESTION
  ) : CardTabFenviRixItem()
}
