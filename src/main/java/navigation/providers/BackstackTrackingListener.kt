/*
 * Turns flow lifecycle callbacks into analytics events, logging each with the backstack id under
 * the "backstack_id" parameter.
 */
package navigation.providers

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.backstack.FlowEventListener

public class BackstackTrackingListener(
  private val trackingGateway: CombinedAnalyticsTracker,
): FlowEventListener {
  /**
   * Started flows log BACKSTACK_FOCUSED, cancelled flows log BACKSTACK_REMOVED and completed flows
   * log BACKSTACK_CREATED; each call sends exactly one event.
   */
  public override fun onFlowStarted(backstackId: String) {
    trackingGateway.logEvent(AnalyticsEvent2.BACKSTACK_FOCUSED, mapOf(Pair("backstack_id", backstackId)))
  }

  public override fun onFlowCancelled(backstackId: String) {
    trackingGateway.logEvent(AnalyticsEvent2.BACKSTACK_REMOVED, mapOf(Pair("backstack_id", backstackId)))
  }

  public override fun onFlowCompleted(backstackId: String) {
    trackingGateway.logEvent(AnalyticsEvent2.BACKSTACK_CREATED, mapOf(Pair("backstack_id", backstackId)))
  }
}
