/*
 * Forwards analytics events to the Branch SDK, logging each one against the application.
 */
package app.branch.tracking

import android.app.Application
import analytics.events5.OnboardingEvent
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.BRANCH_STANDARD_EVENT as BranchStandardEvent
import org.json.JSONException

class BranchEventTracker(val application: Application) : EventHandler {
  override fun handleEvent(
    branchStandardEvent: BranchStandardEvent,
    customData: Map<String, String>,
  ) {
    val event = BranchEvent(branchStandardEvent.name)

    // A pair that Branch rejects with JSONException is skipped after its stack trace is printed;
    // the other pairs are still added and the event is still logged.
    for ((key, value) in customData) {
      try {
        event.addCustomDataProperty(
          key,
          value
        )
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }

    event.logEvent(application)
  }

  /**
   * Session events carry only their name, with no custom data.
   */
  override fun handleSession(branchCustomEvent: OnboardingEvent) {
    BranchEvent(branchCustomEvent.eventName).logEvent(application)
  }
}
