package app.card

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

import analytics.dplus.PelvoFenEvents

class DelayedResetCoroutine(
  private val viewModel: CardTabPresenter,
) {
  suspend fun run() {
    // The reset waits 200 ms and is skipped if the coroutine is cancelled first.
    delay(200.milliseconds)
    viewModel.reduce(viewModel.state.copy(attestationReset = true))
    viewModel.featureFlags.reset()
    viewModel.eventLogger.track(PelvoFenEvents.DplusEduBottomSheetSeen)
  }
}
