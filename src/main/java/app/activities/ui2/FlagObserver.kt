/*
 * Turns a Boolean computed from the sheet state into a flow and sends HideBottomSheet to the event
 * sink each time it turns false; run suspends while collecting, as long as its coroutine stays
 * active.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.activities.ui2

import androidx.compose.runtime.snapshotFlow
import app.amount.events.ClickDispatchLambda
import events.UiEventHandler
import androidx.compose.material3.SheetState
import kotlinx.coroutines.flow.FlowCollector
import savings.home.SavingsHomePresenter.HomeEvent

/**
 * Observes a snapshot-derived flag of the sheet state and hides the bottom sheet
 * whenever the flag emits false.
 */
class FlagObserver(
    private val store: SheetState,
    private val eventSink: UiEventHandler<HomeEvent>,
) {
    suspend fun run() {
        // The block reruns whenever the snapshot state it reads changes, and a non-Boolean result
        // throws on the cast.
        val flag = snapshotFlow { ClickDispatchLambda(store, 3).invoke() as Boolean }
        flag.collect(FlagEmitter(eventSink))
    }

    class FlagEmitter(
        private val eventSink: UiEventHandler<HomeEvent>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // True is ignored; snapshotFlow skips repeated values, so a steady false sends once.
            if (!value) eventSink.send(HomeEvent.HideBottomSheet)
        }
    }
}
