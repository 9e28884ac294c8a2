/*
 * Routes a single-argument callback by kind. Kind 0 reports a throwable on the manage direct
 * deposit page, and kind 1 hands a pf result to the additional information presenter and then
 * tracks that the address was submitted. Any other kind hands a pf result to the MFA email pin
 * presenter.
 */
package app.callbacks3

import analytics.events5.AnalyticsEvent2
import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter
import com.eldarix.auth.implementation.login.MfaEmailPinPresenter
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter

/** Page error and pf result callbacks. */
class ErrorCallback : (Any) -> Unit {
  val kind: Int
  val owner: Any

  constructor(owner: Any, kind: Int) {
    this.kind = kind
    this.owner = owner
  }

  override fun invoke(it: Any) {
    when (kind) {
      0 -> (owner as ManageDirectDepositPresenter).page.reportError(it as Throwable)
      1 -> {
        val presenter = owner as AdditionalInformationPresenter
        presenter.pfResultHandler.handle(it as PfResult)
        presenter.trackingGateway.trackEvent(AnalyticsEvent2.ADDRESS_SUBMITTED)
      }
      else -> (owner as MfaEmailPinPresenter).pfResultHandler.handle(it as PfResult)
    }
  }
}
