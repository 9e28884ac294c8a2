/*
 * Describes the navigation target for the second universal search page, carrying credit info and
 * the search origin, which it maps to analytics flags.
 */
package com.eldarix.monolith.flow.search.searchv2

import paths.FlowPath
import paths.FlowPath.EnterAnimation
import paths.FlowPath.EnterAnimation.TRANSITION
import com.eldarix.central.R.layout as PageName
import r2.SearchOrigin
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo

data class UniversalSearchV2Path constructor(
  val creditInfo: CreditInfo,
  val origin: SearchOrigin = SearchOrigin.UNIVERSAL_SEARCH,
  private val enterAnimation: EnterAnimation = TRANSITION
) : FlowPath(
    pageName = PageName.universal_search_page_v2,
    enterAnimation = enterAnimation
  ) {

  override fun analyticsProperties(): Map<String, Any> = when (origin) {
    SearchOrigin.HOME_PAGE -> mapOf("home_page" to "y")
    // A home tile sets both keys; any other origin, including the default, gives an empty map.
    SearchOrigin.HOME_TILE -> mapOf("home_page" to "y", "home_tile" to "y")
    else -> mapOf()
  }
}
