/*
 * Runs one of three fixed actions on an untyped target, chosen by kind at construction. A target
 * or value of the wrong type for that kind fails its cast when invoked.
 */
package app.checkout.options

import app.pelvofen.content.InfoPopup
import app.killswitch.KillswitchManager
import telemetry.events.KillswitchPollingErrorEvent
import app.performance.PerformanceTracker.TrackingStatus
import app.taa.upsell.TaaUpsellViewModel

// kind 0 forwards an info popup, 1 logs a polling error, anything else dismisses the upsell on true
class SwitchAction(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val info = value as InfoPopup
        (target as (InfoPopup) -> Unit).invoke(info)
      }
      1 -> {
        val error = value as Throwable
        val manager = target as KillswitchManager
        manager.tracker.track(KillswitchPollingErrorEvent.INSTANCE, throwable = error)
      }
      else -> if (value as Boolean? == true) {
        // Only a true value dismisses, while false or null does nothing. The tracker is stopped as
        // Dismissed before dismiss(), and a null tracker skips that step.
        val viewModel = target as TaaUpsellViewModel
        viewModel.performanceTracker?.stop(TrackingStatus.Ended.Dismissed)
        viewModel.dismiss()
      }
    }
  }
}
