/*
 * Copies each emitted module visibility into the presenter's Loaded state and leaves any other
 * state untouched.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import io.reactivex.rxjava3.functions.Consumer
import app.lanes.ModuleVisibility

class PromotionalContentConsumer(val presenter: EndOfLoanCongratulationsPresenter) :
  Consumer<Any> {
  override fun accept(t: Any) {
    // A value that is not a ModuleVisibility throws ClassCastException here.
    val visibility = t as ModuleVisibility
    val state = presenter.viewState.value
    if (state is NotificationCenterState.Loaded) {
      presenter.viewState.value = state.copy(promotionalContent = visibility)
    }
  }
}
