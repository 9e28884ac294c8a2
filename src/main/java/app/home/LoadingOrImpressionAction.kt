/*
 * Completion action shared by two presenters. Branch 0 clears the home feed's loading state, and
 * any other branch updates shop tab load-time tracking and logs a shop page impression.
 */
package app.home

import analytics.events5.AnalyticsEvent2
import com.eldarix.feed.shop.ShopFeedPresenter
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.functions.Action

class LoadingOrImpressionAction(
  private val target: Any,
  private val branch: Int,
) : Action {
  // Clears the home page loading state, or tracks shop tab load performance and impressions
  override fun run() {
    when (branch) {
      0 -> (target as IAHomeFeedPresenter).page.setLoading(false)
      else -> {
        val ctx = target as ShopFeedPresenter
        val isFailure = ctx.failed
        ctx.performanceTracker.run { if (isFailure) beginTracking(AnalyticsEvent2.SHOP_TAB_LOAD_TIME) else endTracking(AnalyticsEvent2.SHOP_TAB_LOAD_TIME) }
        // The impression is logged whether or not the load failed.
        ctx.trackingGateway.logEvent(AnalyticsEvent2.IA_SHOP_PAGE_IMPRESSION)
      }
    }
  }
}
