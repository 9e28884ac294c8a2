/*
 * Watches a bottom sheet and reacts when it closes. invoke runs snapshotFlow over stateHolder.c()
 * and hands each distinct ModalBottomSheetValue to CardStateCollector. When stateHolder.b() is
 * Expanded and the emitted value is Hidden, the collector sends dismissal events to
 * page.eventQueue and then calls page.delegate.onPromptDismissed. Otherwise, if stateHolder.c() is
 * not Hidden, it calls page.delegate.hideSheet. Because snapshotFlow only ends on cancellation,
 * invoke suspends until its coroutine is cancelled.
 */
package com.eldarix.pelvofen.implementation.card.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.snapshotFlow
import alerts.PayNowDisabledReason
import app.card.HomeEvent
import app.pelvofen.state.CardState
import app.pelvofen.state.DeclineRecoveryPromptState as DeclineRecoveryPrompt
import app.pelvofen.state.FtueChecklistState
import app.pelvofen.state.LoadState
import com.eldarix.pelvofen.implementation.card.ui.data.extractData
import kotlinx.coroutines.flow.FlowCollector

internal class CardPageCollectLambda(
    private val stateHolder: ModalBottomSheetState,
    private val promptState: LoadState,
    private val page: CardPage,
) {
    suspend operator fun invoke() {
        snapshotFlow { stateHolder.c() }
            .collect(CardStateCollector(stateHolder, promptState, page))
    }

    private class CardStateCollector(
        private val stateHolder: ModalBottomSheetState,
        private val promptState: LoadState,
        private val page: CardPage,
    ) : FlowCollector<ModalBottomSheetValue> {
        /**
         * A RecoveryPromptDismissed event is sent only when the loaded data is CardLoadedDefault,
         * its sheet mode is CardDeclineRecovery and promptType is non-null. CheckListDismissed and
         * onPromptDismissed follow on every Expanded-to-Hidden emission, even if the loaded data
         * is not CardLoadedDefault.
         */
        override suspend fun emit(value: ModalBottomSheetValue) {
            // The sheet goes from expanded to hidden: report the dismissal
            if (stateHolder.b() == ModalBottomSheetValue.Expanded && value == ModalBottomSheetValue.Hidden) {
                (promptState.extractData() as? CardState.CardLoadedDefault)?.let { data ->
                    when (data.cardBottomSheetMode) {
                        is FtueChecklistState.FtueChecklistEvent.CardDeclineRecovery -> {
                            (data.declineRecoveryState as DeclineRecoveryPrompt.DeclineRecoveryState)
                                .selmeMexResponse.let { state ->
                                    state.promptType?.let { type ->
                                        val dismissType =
                                            type == PayNowDisabledReason.PayNowDisabledUnderMinimum.type ||
                                                type == PayNowDisabledReason.PayNowDisabledAboveMinimum.type
                                        // dismissType is true only when the prompt type equals the
                                        // PayNowDisabledUnderMinimum or PayNowDisabledAboveMinimum
                                        // type; any other type sends false. The third argument is
                                        // always null.
                                        val event =
                                            HomeEvent.Prompt.RecoveryPromptDismissed(
                                                type,
                                                state.identifier,
                                                null,
                                                dismissType,
                                            )
                                        page.eventQueue.send(event)
                                    }
                                }
                        }

                        else -> {}
                    }
                }
                // Events go onto the queue before the delegate is told about the dismissal.
                page.eventQueue.send(HomeEvent.CheckListDismissed)
                page.delegate.onPromptDismissed()
            } else if (stateHolder.c() != ModalBottomSheetValue.Hidden) {
                page.delegate.hideSheet()
            }
        }
    }
}
