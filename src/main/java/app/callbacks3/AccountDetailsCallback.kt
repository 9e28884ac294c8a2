/*
 * Routes one callback by kind: kind 0 applies the account-details response to the direct deposit
 * details presenter, and any other kind finishes an email update for the update email presenter.
 * The owner and the argument are cast to match the kind, so a mismatched pair throws
 * ClassCastException.
 */
package app.callbacks3

import android.widget.Toast
import app.identity.flow.CheckoutAnalytics
import app.identity.flow.StringResources
import app.network.result.ApiResult
import app.onboarding.state.PfResult
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter
import app.enroll.state.AccountDetailsState as DirectDepositAccountDetailsState
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter
import com.eldarix.savings.v2.network.direct_deposit.GetSetupAccountDetailsMobileResponse

/** Callbacks for account-details load and email update results. */
class AccountDetailsCallback : (Any) -> Unit {
  val kind: Int
  val owner: Any

  constructor(owner: Any, kind: Int) {
    this.kind = kind
    this.owner = owner
  }

  override fun invoke(it: Any) {
    when (kind) {
      0 -> {
        val response = it as ApiResult<*, *>
        val presenter = owner as DirectDepositAccountDetailsPresenter
        if (response is ApiResult.SuccessResponse) {
          // A success whose body is null reports the same error as a failed call.
          val body = response.body as GetSetupAccountDetailsMobileResponse?
          if (body != null) {
            presenter.state.value = DirectDepositAccountDetailsState.Loaded(body)
          } else {
            presenter.page
              .reportError(RuntimeException("Unable to load account details"))
          }
        } else {
          presenter.page
            .reportError(RuntimeException("Unable to load account details"))
        }
      }
      else -> {
        val pfResult = it as PfResult
        val presenter = owner as UpdateEmailPresenter
        val productArea = CheckoutAnalytics.checkoutArea
        // Tracking and the toast both run before the pf result is handed on, so they happen
        // whatever the handler does next.
        presenter.trackingGateway.trackEvent("email_update_success_impressed")
        Toast.makeText(
          presenter.page.context,
          StringResources.update_email_address_success,
          Toast.LENGTH_SHORT
        ).show()
        presenter.pfResultHandler.handle(pfResult)
      }
    }
  }
}
