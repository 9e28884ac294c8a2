/*
 * Holds the dependencies and shared state of the card education screen and adapts them to
 * HelpCenterComponent. The page serves as loadingState, uiScheduler serves as mainScheduler, and
 * faqPathProvider serves as helpCenterGateway. Consumers such as CardEduResponseConsumer read
 * page, viewModel and trackingGateway directly, so page has to be assigned before any of them run.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import app.envelope.EnvelopePathProvider as CardTransactionPathProvider
import app.envelope.EnvelopePathResolver
import app.cardpin.envelope.EnvelopePathProvider as CloseCardPathProvider
import alerts.HelpCenterSource as EduUseCase
import eduviewmodels.CardEduStateHolder
import app.help.HelpService as EnvelopePathProvider
import app.help.HelpCenterComponent
import app.help.HelpView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import tracking.TrackingGateway
import events.UiEventHandler

class CardEduPresenter(
    override val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val uiEventHandler: UiEventHandler<CardEduEvent>,
    val faqPathProvider: EnvelopePathProvider,
    val closeCardPathProvider: CloseCardPathProvider,
    val reorderCardProvider: EnvelopePathResolver,
    val cardTransactionPathProvider: CardTransactionPathProvider,
    val eduUseCase: EduUseCase,
    val trackingGateway: TrackingGateway
) : HelpCenterComponent {

  /**
   * Must be assigned before loadingState is read, since an earlier read throws
   * UninitializedPropertyAccessException; the response consumer casts it back to
   * CardEduPageContainer.
   */
  lateinit var page: CardEduPageContainer

  /**
   * Created on first access and then reused, so every consumer reads and writes the same state.
   */
  val viewModel: CardEduStateHolder by lazy { CardEduStateHolder() }
  val disposables = CompositeDisposable()

  override val loadingState: CardEduPage get() = page

  override val mainScheduler: Scheduler get() = uiScheduler

  override val helpCenterGateway: EnvelopePathProvider get() = faqPathProvider

  interface CardEduPage : ListView, HelpView, ErrorHost, FlowHost

  interface CardEduPresenterFactory {
    fun create(uiEventHandler: UiEventHandler<CardEduEvent>): CardEduPresenter
  }
}
