/*
 * Holds the education page's shared state: the Compose page state, the disposables for event
 * subscriptions, the dependencies that the page and the event consumer call, and a back-reference
 * to the page. It runs no logic itself. MileZaEduV2Page drives loading and PresenterEventConsumer
 * handles events, both through these fields.
 */
package com.eldarix.superapp.implementation.milezaV2.ui

import tracking.TrackingGateway
import androidx.compose.runtime.mutableStateOf
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import app.ui.ViewScope
import app.mileza.MileZaEduPageState
import app.copy.MileZaEduCopiesUseCase

class MileZaEduPresenter(
    val notificationCenterEventHandler: UiEventHandler<PresenterEvent>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val mileZaEduCopiesUseCase: MileZaEduCopiesUseCase,
    val ioDispatcher: CoroutineDispatcher,
    val scope: ViewScope,
    val trackingGateway: TrackingGateway,
) {
    val disposables = CompositeDisposable()

    /**
     * The page sets this on attach, and reading it before then throws, so events must not be
     * consumed earlier.
     */
    lateinit var page: MileZaEduV2Page

    val state = mutableStateOf(MileZaEduPageState())

    sealed interface PresenterEvent {
        data class TrackImpression(val impression: String?) : PresenterEvent
        data object RetryLoadingData : PresenterEvent
        data class DismissCtaClick(val trackingEvent: String?) : PresenterEvent
    }

    fun interface PresenterFactory {
        fun create(
            scope: ViewScope,
            eventRelay: UiEventHandler<PresenterEvent>,
        ): MileZaEduPresenter
    }
}
