/*
 * Holds what the update-email event consumer reads through with(presenter): page data, schedulers,
 * tracker, result handler, the disposables bag and a lazily built state holder. It also defines
 * the page's event set and handles back by tracking the tap and restarting the page's flow.
 */
package com.eldarix.identity.shared.pages.compose

import app.identity.flow.CheckoutAnalytics
import analytics.CombinedAnalyticsTracker
import app.identity.UpdateEmailPageData
import app.identity.UpdateEmailStateHolder
import app.identity.UpdateEmailStateHolderFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.onboarding.state.PfResultHandler
import events.UiEventHandler

class UpdateEmailPresenter(
  val pageData: UpdateEmailPageData,
  val eventHandler: UiEventHandler<UpdateEmailEvent>,
  val trackingGateway: CombinedAnalyticsTracker,
  val pfResultHandler: PfResultHandler,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {
  /**
   * Must be assigned before onBackClicked runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: UpdateEmailPage
  
  val disposables = CompositeDisposable()
  /**
   * Built by the factory object on first access, then reused for the presenter's lifetime.
   */
  val viewModel: UpdateEmailStateHolder by lazy(UpdateEmailStateHolderFactory())

  interface UpdateEmailPresenterFactory {
    fun create(
      pageData: UpdateEmailPageData,
      eventHandler: UiEventHandler<UpdateEmailEvent>
    ): UpdateEmailPresenter
  }
  sealed interface UpdateEmailEvent {
    data object BackButtonClicked : UpdateEmailEvent
    data class ContinueButtonClicked(val email: String) : UpdateEmailEvent
    data object InvalidEmailErrorShown : UpdateEmailEvent
  }

  fun onBackClicked() {
    CheckoutAnalytics.trackEvent(
      event = "user_taps_back_changing_email", trackingGateway = trackingGateway
    )

    page.restartFlow()
  }
}
