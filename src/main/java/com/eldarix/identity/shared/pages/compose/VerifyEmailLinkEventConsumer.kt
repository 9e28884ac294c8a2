/*
 * Routes verify-email-link page events to the presenter. Resend, skip and back call its methods
 * directly. Edit email tracks the tap and appends an update-email page that reuses the presenter's
 * repository and resend URL, tagged with the checkout product area.
 */
package com.eldarix.identity.shared.pages.compose

import app.identity.flow.CheckoutAnalytics
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter.VerifyEmailLinkEvent
import com.eldarix.identity.shared.path.UpdateEmailPath
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class VerifyEmailLinkEventConsumer(val presenter: VerifyEmailLinkPresenter) : Consumer<Any> {
  override fun accept(event: Any) {
    // Input that is not a VerifyEmailLinkEvent fails this cast with ClassCastException.
    event as VerifyEmailLinkEvent
    with ( presenter ) {
      when(event){
        VerifyEmailLinkEvent.ResendEmailClicked -> resendEmail()
        VerifyEmailLinkEvent.SkipStepClicked -> skipStep()
        VerifyEmailLinkEvent.EditEmailClicked -> {
          CheckoutAnalytics.trackEvent(
            event = "edit_email_tapped",
            trackingGateway = trackingGateway
          )
          page.navigateWithUpdate(UpdateEmailPath(emailLinkCoordinator = flow, resendEmailUrl = data.resendEmailLinkUrl, productArea = CheckoutAnalytics.checkoutArea), NavigationMode.APPEND)
        }
        VerifyEmailLinkEvent.BackButtonClicked -> onBackClicked()
      }
    }
  }

}
