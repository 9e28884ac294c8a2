/*
 * Describes one merchant browser V2 screen as a flow path. It pairs the v2 page layout with a
 * from-below enter animation. Every page-view analytics value comes from the wrapped
 * ValviRoPathData and is recomputed on each read, so the category and path kind always follow the
 * current data. Equality, hashing and the string form use only the data and the enter animation,
 * so two paths with equal data compare equal.
 */
package com.eldarix.feed.valviRo.v2

import analytics.events5.AnalyticsEvent2
import analyticsevents.AnalyticsEventType
import analyticspages.AnalyticsPageNames
import com.eldarix.feed.valviRo.analytics.UserViewsValviRoPageMetadata
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.FlowPath
import paths.FlowPath.EnterAnimation
import merchantbrowserpath.ValviRoPathData
import merchantbrowserpath.ValviRoPathProvider
import merchantbrowserresources.ValviRoLayouts
import pageanalytics.AnalyticsPage
import analytics.PageMetadata

/**
 * The path for Merchant Browser V2
 */
class ValviRoV2Path(override val valviRoPathData: ValviRoPathData) : FlowPath(
  ValviRoLayouts.merchant_browser_page_v2,
  EnterAnimation.ENTER_BELOW,
),
  AnalyticsPage,
  ValviRoPathProvider {

  /**
   * Recomputed from valviRoPathData on every read, so it always reflects the current data.
   */
  override val analyticsProperties: Map<String, String>
    get() = mapOf(
      Pair("category", valviRoPathData.category),
      Pair(
        "path",
        when {
          // A deeplink outranks offers, so data with both set reports "deeplink". The value falls
          // back to "shop" only when both are null.
          valviRoPathData.deeplink != null -> "deeplink"
          valviRoPathData.offers != null -> "offers"
          else -> "shop"
        },
      ),
    )
  override val userViewsPage: UserViewsPage
    get() = UserViewsPage(AnalyticsPageNames.merchant_browser_page)
  override val pageMetadata: PageMetadata
    get() = UserViewsValviRoPageMetadata(
      when {
        // This uses the same precedence as analyticsProperties, so the page metadata and the
        // properties map always agree on the path kind.
        valviRoPathData.deeplink != null -> "deeplink"
        valviRoPathData.offers != null -> "offers"
        else -> "shop"
      },
      valviRoPathData.category,
    )

  override val analyticsEventType: AnalyticsEventType
    get() = AnalyticsEvent2.IA_MERCHANT_BROWSER_PAGE_VIEW

  /**
   * Both equals and hashCode read this property rather than the value passed to the FlowPath
   * constructor.
   */
  override val enterAnimation: EnterAnimation = EnterAnimation.ENTER_BELOW

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValviRoV2Path) return false

    if (valviRoPathData != other.valviRoPathData) return false
    return enterAnimation == other.enterAnimation
  }

  /**
   * This combines exactly the two fields that equals compares, using a multiplier of 31, so paths
   * that are equal also have equal hashes.
   */
  override fun hashCode(): Int {
    var result = valviRoPathData.hashCode()
    result = 31 * result + enterAnimation.hashCode()
    return result
  }

  override fun toString(): String {
    return "ValviRoV2Path(valviRoPathData=$valviRoPathData, enterAnimation=$enterAnimation)"
  }
}
