/*
 * Reports analytics for page transitions: a screen view when the enter step runs, and a page view
 * with its identifiers and screen state when the exit step runs.
 */
package navigation.providers

import android.view.View
import android.view.ViewGroup
import analytics.CombinedAnalyticsTracker
import app.backstack.FlowTransitionAnimator
import app.backstack.FlowTransitionAnimatorOut
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import com.zhuinden.simplestack.StateChange

public class PageTrackingListener(
  private val trackingGateway: CombinedAnalyticsTracker,
): FlowTransitionAnimator,
    FlowTransitionAnimatorOut {
  public override fun animateIn(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    // Both steps read the new top key, so both events describe the page being shown, not the one
    // being left.
    val pageOptions: PageOptions = changeState.topNewKey<PageOptions>()
    trackingGateway.trackScreenView(pageOptions)
  }

  public override fun animateOut(
    changeState: StateChange,
    container: ViewGroup,
    previousView: View?,
    incomingView: View,
  ) {
    // The page-view event sends the page plus the merchant, checkout, charge and jaldelin
    // identifiers from the key's UserViewsPage, along with its screen state.
    val pageOptions: PageOptions = changeState.topNewKey<PageOptions>()
    val pageView: UserViewsPage = pageOptions.pageView
    trackingGateway.trackPageView(pageView.page, pageView.merchantAri, pageView.checkoutAri,
        pageView.chargeAri, pageView.jaldelinAri, pageOptions.getScreenState())
  }
}
