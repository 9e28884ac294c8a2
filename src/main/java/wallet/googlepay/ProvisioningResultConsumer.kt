/*
 * Handles activity results from two Google Pay requests, told apart by request code; only
 * RESULT_OK counts as success. A successful wallet creation refreshes wallet state. A successful
 * push provisioning records the issuer token, calls onSuccess, then watches whether a card PIN
 * must be set. Cancellations are tracked, and only a cancelled wallet creation goes to onError.
 * Other request codes are ignored.
 */
package wallet.googlepay

import android.app.Activity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import analytics.events5.AnalyticsEvent2
import app.account.ReasonForwarder
import permissions.ActivityResult
import app.ui.FlowHost

class ProvisioningResultConsumer(
    val repository: GooglePayWallet,
    val onSuccess: () -> Unit,
    val navigator: FlowHost,
    val disposables: CompositeDisposable,
    val onError: ReasonForwarder,
    val cardId: String
) : Consumer<ActivityResult> {

  override fun accept(result: ActivityResult) {
    val success = result.resultCode == Activity.RESULT_OK
    with(repository) {
      when (result.requestCode) {
        // create wallet request
        2000 -> {
          if (success) {
            // wallet creation was successful
            trackingGateway.trackEvent(AnalyticsEvent2.GOOGLE_PAY_CREATE_WALLET_SUCCESS)
            trackingGateway.trackAction("google_pay_create_wallet_success")
            // The refreshed state is not used here, and the disposable is not kept.
            googlePaySdk.fetchWalletState(ioScheduler)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe()
          } else {
            // user did not create wallet
            trackingGateway.trackEvent(AnalyticsEvent2.GOOGLE_PAY_CREATE_WALLET_CANCELED)
            trackingGateway.trackAction("google_pay_create_wallet_canceled")
            onError.invoke("Wallet creation failed")
          }
        }

        // push provisioning request
        2001 -> {
          if (success) {
            // The token is submitted only if the result carries an issuer token id; tracking and
            // onSuccess run either way.
            val tokenId = result.data?.extras?.getString("extra_issuer_token_id")
            if (tokenId != null) {
              CompletableFromAction(SubmitEventAction(this, cardId, tokenId))
                  .subscribeOn(ioScheduler)
                  .subscribe()
            }

            trackingGateway.trackEvent(AnalyticsEvent2.GOOGLE_PAY_PROVISION_SUCCESS)
            trackingGateway.trackAction("google_pay_succeeded")
            onSuccess.invoke()

            // Kept in the caller's disposables so the caller can cancel it. Navigation to the PIN
            // step is done by CardPinRequiredConsumer.
            val disposable = setCardPinPathProvider.observeCardPinRequired()
                .subscribe(CardPinRequiredConsumer(navigator, this))
            disposables.add(disposable)
          } else {
            trackingGateway.trackEvent(AnalyticsEvent2.GOOGLE_PAY_PROVISION_CANCELED)
            trackingGateway.trackAction("google_pay_provisioning_canceled")
          }
        }
      }
    }
  }
}
