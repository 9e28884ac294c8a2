/*
 * Handles each event from the page's relay against the presenter's shared state. A retry reloads
 * the copies the same way attach does, a CTA click logs its tracking event and leaves the page,
 * and an impression logs a screen view.
 */
package com.eldarix.superapp.implementation.milezaV2.ui

import com.eldarix.superapp.implementation.milezaV2.ui.MileZaEduPresenter.PresenterEvent
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mileza.MileZaEduPageUiState

class PresenterEventConsumer<T>(
    val presenter: MileZaEduPresenter
) : Consumer<PresenterEvent> {
    override fun accept(event: PresenterEvent) {
        with(presenter) {
            when (event) {
                PresenterEvent.RetryLoadingData -> {
                    state.value = state.value.copy(state = MileZaEduPageUiState.Loading)
                    // The state shows the loader first, then the fetch runs on ioDispatcher, and
                    // null copies become Error, which brings the retry dialog back.
                    scope.launch {
                        val copies = withContext(ioDispatcher) { mileZaEduCopiesUseCase.getCopies() }
                        state.value = state.value.copy(
                            state = if (copies != null) MileZaEduPageUiState.Loaded(copies) else MileZaEduPageUiState.Error()
                        )
                    }
                }
                is PresenterEvent.DismissCtaClick -> {
                    // A null tracking event or impression is skipped without logging.
                    event.trackingEvent?.let { trackingGateway.trackEvent(it) }
                    // This relies on presenter.page, which onAttachedToWindow sets before
                    // subscribing this consumer.
                    page.goBack()
                }
                is PresenterEvent.TrackImpression -> {
                    event.impression?.let { trackingGateway.trackScreenView(it) }
                }
            }
        }
    }
}
