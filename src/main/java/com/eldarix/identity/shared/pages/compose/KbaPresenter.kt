/*
 * Holds what a KBA page and its event consumer share: the incoming KBA data, the result handler,
 * tracking, the schedulers, the subscriptions to clear and a lazily built page state holder. The
 * page must be assigned before onBackPressed runs, because that method reads the page's navigation
 * and context.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import app.identity.KbaPageState
import app.identity.KbaPageStateHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.onboarding.state.PfResultHandler
import events.UiEventHandler
import app.verify.KbaState
import app.verify.QuestionAnswer

class KbaPresenter(
    val eventHandler: UiEventHandler<Event>,
    val data: KbaState,
    val pfResultHandler: PfResultHandler,
    val trackingGateway: CombinedAnalyticsTracker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
) {
    lateinit var page: KbaPage

    /**
     * Subscriptions added here, such as the answer submission, end together when the composite is
     * cleared.
     */
    val disposables = CompositeDisposable()
    /**
     * Created on first access and seeded with the questions and copy from data; no answer is chosen
     * yet.
     */
    val viewModel: KbaPageStateHolder by lazy {
        KbaPageStateHolder(
            KbaPageState(
                isLoading = false,
                ari = data.ari,
                submitKbaUrl = data.submitKbaUrl,
                questions = data.questions,
                chosenAnswers = ArrayList(),
                header = data.header,
                body = data.body,
                cta = data.cta,
            )
        )
    }

    interface Factory {
        fun create(data: KbaState, eventHandler: UiEventHandler<Event>): KbaPresenter
    }

    sealed interface Event {
        data class AnswerSelected(val questionAnswer: QuestionAnswer) : Event
        data object ContinuePressed : Event
        data object BackButtonClicked : Event
        data object IncompleteErrorShown : Event
    }

    fun onBackPressed() {
        // Tracking comes first, so the tap is logged even though navigation then leaves the page.
        trackingGateway.trackEvent("user_taps_back_from_kba")
        page.flowNavigation.goBack(page.context)
    }
}
