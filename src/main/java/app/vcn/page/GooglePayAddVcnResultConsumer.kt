/*
 * Reacts to each add-to-wallet result for the presenter. A successful provision request passes its
 * data to the Google Pay SDK. The wallet-creation, failure and existing-card cases record
 * analytics through the shared trackingGateway, and most of them then update the shared
 * loadingState.
 */
package app.vcn.page

import app.analytics.LogLevel
import analytics.events5.AnalyticsEvent2 as AnalyticsEventNames
import app.vcn.analytics.VcnAnalytics
import app.wallet.event.ActiveWalletEvent
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

internal class GooglePayAddVcnResultConsumer(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Consumer<GooglePayPresenter.AddToWalletResult> {
  override fun accept(addVcnResult: GooglePayPresenter.AddToWalletResult) {
    when (addVcnResult) {
      is GooglePayPresenter.AddToWalletResult.ProvisionRequestSuccess -> {
        // Hands the provisioning data straight to the SDK, with no tracking or loading-state
        // change on this path.
        viewModel.googlePaySdk.pushTokenize2(addVcnResult.provisionData)
      }

      is GooglePayPresenter.AddToWalletResult.InitializeWalletFail -> {
        when (addVcnResult.walletIdResult) {
          // Wallet creation is tracked as a presented step rather than a failure, and the loading
          // state is left unchanged.
          ActiveWalletEvent.ActiveWalletCreate -> {
            viewModel.trackingGateway
                .track(AnalyticsEventNames.GOOGLE_PAY_CREATE_WALLET_PRESENTED)
            viewModel.trackingGateway
                .trackChronoEvent("google_pay_create_wallet_presented")
          }
          else -> {
            // The params map always carries is_hardware_fail, which is true only for
            // HardwareIdFail. wallet_id_code is added only for an ActiveWalletFail with a non-null
            // code, because the null pair is dropped by listOfNotNull.
            viewModel.trackingGateway
                .logEvent(
                    AnalyticsEventNames.GOOGLE_PAY_INITIALIZE_WALLET_FAIL,
                    listOfNotNull(
                        "is_hardware_fail" to (addVcnResult.walletIdResult == ActiveWalletEvent.HardwareIdFail),
                        (addVcnResult.walletIdResult as? ActiveWalletEvent.ActiveWalletFail)?.code?.let { "wallet_id_code" to it }
                    ).toMap(),
                    LogLevel.WARNING
                )
            viewModel.trackingGateway
                .trackChronoEvent("google_pay_initialize_wallet_fail")

            viewModel.loadingState.showLoadingIndicator()
          }
        }
      }

      is GooglePayPresenter.AddToWalletResult.AlreadyExistingCards -> {
        viewModel.trackingGateway
            .track(AnalyticsEventNames.GOOGLE_PAY_EXISTING_CARD_DIALOG_SHOWN)
        viewModel.trackingGateway
            .trackChronoEvent("google_pay_existing_card_in_wallet_alert_shown")
        // Only the first existing card is shown, and an empty list makes this index throw.
        viewModel.loadingState.showMessage(addVcnResult.existingCards[0])
      }

      is GooglePayPresenter.AddToWalletResult.AddVcnFail -> {
        // A null response passes null, but a non-null body of another type throws
        // ClassCastException at this cast.
        viewModel.trackingGateway
            .trackEvent(
                AnalyticsEventNames.GOOGLE_PAY_INITIALIZE_WALLET_FAIL, area = VcnAnalytics.productArea,
                error = addVcnResult.error, logLevel = LogLevel.ERROR,
                errorResponse = addVcnResult.errorResponse?.body as ErrorResponse?
            )
        viewModel.loadingState.showLoadingIndicator()
      }
    }
  }
}
