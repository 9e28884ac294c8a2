package app.card

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

import analytics.dplus.PelvoFenEvents

class DelayedResetCoroutine(
  private val viewModel: CardTabPresenter,
) {
  suspend fun run() {
    // The sheet shows after 200 ms, and not if the coroutine is cancelled first.
    delay(200.milliseconds)
    viewModel.reduce(viewModel.state.copy(showHelpCenterBottomSheet = true))
    viewModel.swipeAndDecideStore.setCardTabHasSeenEduBottomSheet()
    viewModel.eventLogger.trackInteraction(PelvoFenEvents.dplusEduBottomSheetSeen)
  }
}
