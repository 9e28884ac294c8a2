package app.vcn.page

import analytics.events5.AnalyticsEvent2 as AnalyticsEventNames
import io.reactivex.rxjava3.functions.Consumer

/**
 * State switch based on the result of connecting to the Google Pay API and checking
 * if a Card is in a wallet already.
 */
internal class InitResultConsumer(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Consumer<GooglePayPresenter.InWalletResult> {
  override fun accept(initResult: GooglePayPresenter.InWalletResult) {
    when (initResult) {
      is GooglePayPresenter.InWalletResult.CardInWalletResult -> {
        // A false isInWallet leaves the loading state unchanged.
        if (initResult.isInWallet) {
          viewModel.loadingState.showEmptyState()
        }
      }

      // A connection failure is tracked both as an event and as a chrono failure before the state
      // changes.
      GooglePayPresenter.InWalletResult.ClientInitFail -> {
        viewModel.trackingGateway
            .track(AnalyticsEventNames.GOOGLE_PAY_API_CONNECT_FAIL)
        viewModel.trackingGateway
            .trackChronoEvent("google_pay_failed_to_connect_to_api")

        viewModel.loadingState.showSuccess()
      }
    }
  }
}
