@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.activities.ui2

import events.UiEventHandler
import androidx.compose.material3.SheetState
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import kotlinx.coroutines.delay
import savings.home.SavingsHomePresenter.HomeEvent
import savings.home.BalanceKind

/**
 * After a short delay, reports which tooltip is open and hides the sheet when it is
 * showing; otherwise shows the sheet.
 */
class SavingsDelayedNavigation(
    private val viewModel: SavingsHomeUiState,
    private val eventSink: UiEventHandler<HomeEvent>,
    private val store: SheetState,
) {
    suspend fun run() {
        // Waits 100 ms first, so the sheet state below is read after that pause rather than at
        // call time.
        delay(100)
        val sheetState = viewModel.sheetState
        if (sheetState.isSheetShowing) {
            when (sheetState.tooltipType) {
                BalanceKind.Interest -> eventSink.send(HomeEvent.SavingsInterestShown)
                BalanceKind.Balance -> eventSink.send(HomeEvent.SavingsBalanceShown)
                // A null tooltip type sends no event, but the sheet is still hidden.
                null -> {}
            }
            store.hide()
        } else {
            store.show()
        }
    }
}
