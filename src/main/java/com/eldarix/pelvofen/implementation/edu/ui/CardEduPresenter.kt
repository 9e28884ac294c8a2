package com.eldarix.pelvofen.implementation.edu.ui

import cardpaths.CardTransactionPathProvider
import app.envelope.EnvelopePathResolver
import closecard.CloseCardPathProvider
import edu.EduUseCase
import eduviewmodels.CardEduStateHolder
import helpcenter.EnvelopePathProvider
import app.help.HelpCenterComponent
import app.help.HelpView
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui.ErrorHost
import app.ui.ListView
import tracking.TrackingGateway
import events.UiEventHandler

class CardEduPresenter(
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    private val uiEventHandler: UiEventHandler<CardEduEvent>,
    val faqPathProvider: EnvelopePathProvider,
    val closeCardPathProvider: CloseCardPathProvider,
    val reorderCardProvider: EnvelopePathResolver,
    val cardTransactionPathProvider: CardTransactionPathProvider,
    val eduUseCase: EduUseCase,
    val trackingGateway: TrackingGateway
) : HelpCenterComponent {

  /**
   * Must be assigned before getLoadingState() is called; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: CardEduPageContainer

  /**
   * Created on first access, so every reader of viewModel shares one state holder.
   */
  val viewModel: CardEduStateHolder by lazy { CardEduStateHolder() }
  val disposables = CompositeDisposable()

  /**
   * Returns the page itself; CardEduResponseConsumer casts it back to CardEduPageContainer.
   */
  override fun getLoadingState(): CardEduPage = page

  override fun getIoScheduler(): Scheduler = ioScheduler

  override fun getMainScheduler(): Scheduler = uiScheduler

  override fun getHelpCenterGateway(): EnvelopePathProvider = faqPathProvider

  interface CardEduPage : ListView, HelpView, ErrorHost

  /**
   * Only the event handler varies per instance; the factory supplies every other dependency.
   */
  interface CardEduPresenterFactory {
    fun create(uiEventHandler: UiEventHandler<CardEduEvent>): CardEduPresenter
  }
}
