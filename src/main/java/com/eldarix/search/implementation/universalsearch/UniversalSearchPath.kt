/*
 * Carries what the universal search page needs to open: credit info, origin, session id,
 * permission flags and referral area, with layout and enter animation passed to PageOptions.
 * Origin also drives the analytics metadata and extras. The mutable stateCache is written by the
 * page on detach and is not copied by createInstallmentCopy, because it sits outside the
 * constructor.
 */
package com.eldarix.search.implementation.universalsearch

import analytics.page.withArea
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.search.implementation.analytics.UserViewsUniversalSearchPageMetadata
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.guarantee.jaldelin.InstallmentViewModelFactory
import app.model.EventMetadata
import app.browser.PageName
import paths.PageOptions
import searchanalytics.SearchPages
import searchresources.R
import app.search2.UniversalSearchStateCache as SearchStateCache

data class UniversalSearchPath(
  val creditInfo: InstallmentInfo,
  val origin: PageName,
  val sessionId: String,
  val enterAnimation: PageOptions.PageAnimation,
  val shouldDisplayGeoLocationPermissionsModal: Boolean,
  val arePermissionsGranted: Boolean,
  val referralProductArea: ProductArea?,
) : PageOptions(
  R.layout.universal_search_page,
  enterAnimation,
), InstallmentViewModelFactory {

  var stateCache: SearchStateCache? = null

  override fun getError(): StandardNamed {
    return AnalyticsEvent2.IA_UNIVERSAL_SEARCH_PAGE_VIEW
  }

  /**
   * The page-view area comes from referralProductArea, which may be null.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(
      SearchPages.UNIVERSAL_SEARCH.withArea(referralProductArea)
    )
  }

  /**
   * HOME_TILE gives homePage and homeTile both "y", HOME_PAGE gives only homePage "y", and any
   * other origin gives two nulls.
   */
  override fun getScreenState(): EventMetadata {
    val homePage = when (origin) {
      PageName.HOME_PAGE, PageName.HOME_TILE -> "y"
      else -> null
    }
    val homeTile = when (origin) {
      PageName.HOME_TILE -> "y"
      else -> null
    }
    return UserViewsUniversalSearchPageMetadata(
      homePage,
      homeTile
    )
  }

  /**
   * Mirrors getScreenState but leaves keys out rather than sending nulls, so other origins yield
   * an empty map.
   */
  override fun getExtras(): Map<String, Any> {
    return when (origin) {
      PageName.HOME_PAGE -> mapOf("home_page" to "y")
      PageName.HOME_TILE -> mapOf("home_page" to "y", "home_tile" to "y")
      else -> emptyMap()
    }
  }


  /**
   * Every constructor field except creditInfo is carried over, and the copy starts with a null
   * stateCache.
   */
  override fun createInstallmentCopy(creditInfo: InstallmentInfo): PageOptions {
    return UniversalSearchPath(
      creditInfo = creditInfo,
      origin = origin,
      sessionId = sessionId,
      enterAnimation = enterAnimation,
      shouldDisplayGeoLocationPermissionsModal = shouldDisplayGeoLocationPermissionsModal,
      arePermissionsGranted = arePermissionsGranted,
      referralProductArea = referralProductArea
    )
  }
}
