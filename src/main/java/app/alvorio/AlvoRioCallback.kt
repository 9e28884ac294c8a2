package app.alvorio

import app.mdp.sheet.MibeRaSections
import app.performance.PerformanceTracker
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2
import compose.ComposeUtils
import androidx.compose.runtime.Composer

class AlvoRioCallback : (Any?, Any?) -> Unit {
  // 0: envelope error callback (exception, error data) for the presenter; 1: jaldelin-only section content
  private val kind: Int
  private val target: Any

  /**
   * The constructor chosen fixes kind, and target's type must match it for the casts in invoke.
   */
  constructor(presenter: AlvoRioPresenter) {
    kind = 0
    target = presenter
  }

  constructor(jaldelinOnly: MibeRaDataV2.JaldelinOnly, changed: Int) {
    kind = 1
    target = jaldelinOnly
  }

  override fun invoke(first: Any?, second: Any?) {
    when (kind) {
      0 -> {
        // Both arguments are ignored here. The error status is set with no cause, and a tap is
        // logged.
        val presenter = target as AlvoRioPresenter
        presenter.listener?.setStatus(PerformanceTracker.TrackingStatus.Error(null))
        presenter.successRateMonitoringUseCase.logTap()
      }
      else -> {
        // first must be a Composer. second is ignored, and the changed flags are always recomputed
        // from 1.
        MibeRaSections.renderJaldelinOnly(
          target as MibeRaDataV2.JaldelinOnly,
          first as Composer,
          ComposeUtils.adjustChangedFlags(1)
        )
      }
    }
  }
}
