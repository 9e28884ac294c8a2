/*
 * Decides what to do after reading the wallet's tokens. It picks one of three branches: an empty
 * list, a list that isTokenInWallet accepts for the card's last four digits, or any other list.
 * The later branches end by clearing the loading flag, while the first hands off to
 * PushProvisionConsumer.
 */
package app.vcn.page

import analytics.events5.AnalyticsEvent2 as AnalyticsEventNames
import com.eldarix.virtualcard.network.api.models.VCN
import com.google.android.gms.tapandpay.issuer.TokenInfo
import io.reactivex.rxjava3.functions.Consumer

/**
 * Push-provisions the [VCN] when the wallet holds no tokens; otherwise resolves against the existing tokens.
 */
internal class StripePushProvisionConsumer(
  private val vcn: VCN,
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Consumer<List<TokenInfo>> {
  override fun accept(allTokens: List<TokenInfo>) {
    if (allTokens.isEmpty()) {
      viewModel.trackingGateway
          .track(AnalyticsEventNames.GOOGLE_PAY_STRIPE_PUSH_PROVISION)
      viewModel.trackingGateway
          .trackChronoEvent("google_pay_stripe_push_provision")
      // The subscription is added to the presenter's disposables so it is disposed with them.
      // Results are observed on the main scheduler before PushProvisionConsumer runs.
      viewModel.disposables.add(viewModel.googlePayProvider.fetchToken(vcn.id)
          .observeOn(viewModel.mainScheduler)
          .subscribe(PushProvisionConsumer(
              vcn = vcn,
              presenter = viewModel
          ), { throwable ->
            viewModel.loadingState.hideLoading()
            viewModel.loadingState.showError(throwable)
            viewModel.loadingState.setLoading(false)
          }))

    } else if (viewModel.googlePayProvider.isTokenInWallet(
          vcn.details.cardLast4,
          allTokens
      )
    ) {
      // When isTokenInWallet accepts the last four digits, loading just ends, with no message or
      // tracking.
      viewModel.loadingState.hideLoading()
      viewModel.loadingState.setLoading(false)
    } else {
      viewModel.trackingGateway
          .track(AnalyticsEventNames.GOOGLE_PAY_STRIPE_EXISTING_CARD_DIALOG_SHOWN)
      viewModel.trackingGateway
          .trackChronoEvent("google_pay_stripe_existing_card_in_wallet_alert_shown")

      // The list is non-empty here, so index 0 always exists.
      viewModel.loadingState
          .showMessage(allTokens[0].issuerTokenId)

      viewModel.loadingState.setLoading(false)
    }
  }
}
