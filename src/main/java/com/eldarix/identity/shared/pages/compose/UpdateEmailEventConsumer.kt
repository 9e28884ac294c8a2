/*
 * Maps update-email page events onto the presenter. Continue logs an analytics event, then sends
 * the typed email through the page's email-link coordinator and hands the mapped result to
 * pfResultHandler while the state holder shows loading. Back goes to the presenter's
 * onBackClicked, and the invalid-email event only records an impression. The request subscription
 * is added to the presenter's disposables.
 */
package com.eldarix.identity.shared.pages.compose

import app.identity.flow.CheckoutAnalytics
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter.UpdateEmailEvent
import app.identity.ResendEmailMapper
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class UpdateEmailEventConsumer(val presenter: UpdateEmailPresenter) : Consumer<Any> {
  override fun accept(event: Any) {
    // The cast throws for anything that is not an UpdateEmailEvent, so only this page's events may
    // reach accept.
    event as UpdateEmailEvent
    with (presenter) {
      when(event) {
        is UpdateEmailEvent.ContinueButtonClicked -> {
          val email = event.email
          // Tracked before the request is built, so the tap is logged even when the update later
          // fails.
          CheckoutAnalytics.trackEvent(
            event = "user_taps_done_changing_email",
            trackingGateway = trackingGateway
          )
          // The update result passes through ResendEmailMapper before pfResultHandler. A failed
          // update ends in the generic network error; doFinally clears loading either way.
          pageData.emailLinkCoordinator
            .updateUserEmail(email)
            .flatMap(ResendEmailMapper(this))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { viewModel.setLoading(true) }
            .doFinally { viewModel.setLoading(false) }
            .subscribeBy(
              onError = { pfResultHandler.handle(PfResult.PfEffect.NetworkErrorEffect()) },
              onSuccess = { pfResultHandler.handle(it) }
            )
            .addTo(disposables)
        }
        UpdateEmailEvent.BackButtonClicked -> onBackClicked()
        UpdateEmailEvent.InvalidEmailErrorShown -> {
          CheckoutAnalytics.trackImpression(
            event = "invalid_email_error_impressed",
            trackingGateway = trackingGateway
          )
        }
      }
    }
  }

}
