/*
 * Turns each token response into loadingState calls on the presenter. It branches first on the
 * response kind (push provisioning or token deletion) and then on its result. Ignore leaves the
 * state as it is once loading has been cleared.
 */
package app.vcn.page

import app.token.result.ProvisioningResult
import app.token.result.TokenResponse
import app.vcn.page.GooglePayPresenter.GooglePayView
import io.reactivex.rxjava3.functions.Consumer

class CardResponseConsumer(private val presenter: GooglePayPresenter<GooglePayView>) :
  Consumer<TokenResponse> {
  override fun accept(response: TokenResponse) {
    // Loading is switched off before any branching, so every response, including Ignore, ends the
    // loading indicator.
    presenter.loadingState.setLoading(false)
    when (response) {
      is TokenResponse.PushProvisioningResponse -> {
        when (response.result) {
          is ProvisioningResult.Success -> {
            // showConfirmation runs before showEmptyState; ProvisionResultConsumer calls the same
            // pair after a card is provisioned.
            presenter.loadingState.showConfirmation()
            presenter.loadingState.showEmptyState()
          }
          is ProvisioningResult.Error -> {
            presenter.loadingState.showLoadingIndicator()
          }
          is ProvisioningResult.Ignore -> {
            // do nothing
          }
        }
      }
      is TokenResponse.DeleteTokenResponse -> {
        when (response.result) {
          is ProvisioningResult.Success -> {
            presenter.loadingState.showLoading()
          }
          is ProvisioningResult.Error -> {
            presenter.loadingState.showDismiss()
          }
          is ProvisioningResult.Ignore -> {
            // do nothing
          }
        }
      }
    }
  }
}
