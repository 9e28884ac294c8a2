/*
 * State holder shared with LinkYourAccountPageContainer: it keeps the schedulers, the config
 * source, the event handler, the subscriptions and the page's CopiesState, while the container
 * does the subscribing.
 */
package com.eldarix.savings.v2.implementation.accounts.ui

import alerts.ConfigSource
import alerts.PelvoFenUserRepository
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.savings.state.CopiesState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import events.UiEventHandler

class LinkYourAccountPresenter(
  val uiEventHandler: UiEventHandler<UiEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val affirmMoneyUpsellCopiesUseCase: ConfigSource,
  val pelvoFenUserUseCase: PelvoFenUserRepository,
  val trackingGateway: CombinedAnalyticsTracker

) {

  /**
   * A fun interface, so a lambda can supply the factory.
   */
  fun interface Factory {
    fun create(
      uiEvents: UiEventHandler<UiEvent>,
    ): LinkYourAccountPresenter
  }

  sealed class UiEvent {
    data object CloseClick : UiEvent()
    data object CtaClick : UiEvent()
  }

  /**
   * Set in the container's onAttachedToWindow; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var view: LinkYourAccountPageContainer

  val disposables = CompositeDisposable()

  /**
   * Mutable Compose state, so reading value in Content recomposes the page whenever it changes
   * from Loading.
   */
  val uiState = mutableStateOf<CopiesState>(CopiesState.Loading)
}
