/*
 * Handles each event from the presenter's stream by casting it to UiEvent; for NavigateBack it
 * logs the celebrate drawer event and asks the bound page to go back.
 */
package com.eldarix.savings.implementation.magic.moment

import io.reactivex.rxjava3.functions.Consumer
import app.savings.onboarding.SavingsOnboardingEvents
import savings.analytics.SavingsPages

class UiEventConsumer(val presenter: MagicMomentPresenter) : Consumer<Any> {
  override fun accept(t: Any) {
    // A value that is not a UiEvent throws ClassCastException here.
    val event = t as MagicMomentPresenter.UiEvent
    if (event is MagicMomentPresenter.UiEvent.NavigateBack) {
      presenter.trackingGateway.trackPage(SavingsOnboardingEvents.CELEBRATE_DRAWER_EVENT, SavingsPages.homePage)
      presenter.page.onBackPressed()
    }
  }
}
