/*
 * Describes navigation to the universal search v2 page and supplies its analytics: an event name,
 * a property map and page metadata derived from the origin, and a page view built from the
 * referring product area. withCreditInfo returns a copy with new installment info and all other
 * fields kept.
 */
package com.eldarix.search.implementation.universalsearchv2

import analytics.AnalyticsProperties
import com.eldarix.central.R.layout as PageType
import origins.Origin
import paths.PageOptions as NavigationPath
import areas.PageAreas
import listeners.PageListener
import events.AnalyticsEventName
import analytics.events5.AnalyticsEvent2
import analytics.PageMetadata
import factories.PageAreaFactory

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.search.implementation.analytics.UserViewsUniversalSearchV2PageMetadata

internal data class UniversalSearchV2Path(
  val creditInfo: InstallmentInfo,
  val origin: Origin,
  val sessionId: String,
  val enterAnimation: NavigationPath.PageAnimation,
  val shouldDisplayGeoLocationPermissionsModal: Boolean,
  val arePermissionsGranted: Boolean,
  val referralProductArea: ProductArea?
) : NavigationPath(
  pageType = PageType.universal_search_page_v2,
  animationType = enterAnimation
), AnalyticsProperties {

  override fun withCreditInfo(creditInfo: InstallmentInfo): NavigationPath {
    return copy(creditInfo = creditInfo)
  }

  /**
   * Only home page and home tile origins add properties; HOME_TILE yields both keys, {home_page=y,
   * home_tile=y}, and any other origin an empty map.
   */
  override fun getProperties(): Map<String, Any> {
    return when (origin) {
      Origin.HOME_PAGE -> mapOf("home_page" to "y")
      Origin.HOME_TILE -> mapOf("home_page" to "y", "home_tile" to "y")
      else -> emptyMap()
    }
  }

  override fun getEventName(): AnalyticsEventName = AnalyticsEvent2.IA_UNIVERSAL_SEARCH_PAGE_VIEW

  /**
   * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
   * copy.
   */
  var pageListener: PageListener? = null

  /**
   * Built anew on each read from the default page area and the referral product area, which may be
   * null.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(
      area = PageAreaFactory.create(
        pageArea = PageAreas.DEFAULT,
        productArea = referralProductArea
      )
    )
  }

  // A home tile origin also counts as coming from the home page.
  override fun getPageMetadata(): PageMetadata {
    // Mirrors getProperties: both origins set homePage, only HOME_TILE sets homeTile, and any
    // other origin leaves both null.
    return UserViewsUniversalSearchV2PageMetadata(
      homePage = when (origin) {
        Origin.HOME_PAGE -> "y"
        Origin.HOME_TILE -> "y"
        else -> null
      },
      homeTile = when (origin) {
        Origin.HOME_PAGE -> null
        Origin.HOME_TILE -> "y"
        else -> null
      }
    )
  }
}
