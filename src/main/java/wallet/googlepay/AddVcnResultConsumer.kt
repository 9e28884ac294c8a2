/*
 * Acts on each add-card result from GooglePayWallet. A provision success becomes a push-tokenize
 * request to the Google Pay SDK. Wallet-init failures, cards already in the wallet and general
 * failures are logged through trackingGateway and, in most cases, reported through errorUtils. All
 * collaborators come from the repository, whose members are reached through the with block.
 */
package wallet.googlepay

import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.vcn.analytics.VcnAnalytics as VcnProductArea
import app.wallet.event.ActiveWalletEvent
import com.eldarix.virtualcard.api.VirtualCardException
import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import com.eldarix.virtualcard.network.models.TokenizeUserAddress
import io.reactivex.rxjava3.functions.Consumer

class AddVcnResultConsumer(val repository: GooglePayWallet) : Consumer<GooglePayWallet.AddCardResult> {

  override fun accept(addVcnResult: GooglePayWallet.AddCardResult) {
    with(repository) {
      when (addVcnResult) {
        is GooglePayWallet.AddCardResult.ProvisionSuccess -> {
          val provisionData = addVcnResult.provisionData

          val userAddress = provisionData.userAddress
          // Copies the address field by field in constructor order, so both classes must keep the
          // same argument order. If fields share a type, a swapped pair would still compile.
          val tokenizeUserAddress = TokenizeUserAddress(
                  userAddress.name,
                  userAddress.address1,
                  userAddress.address2,
                  userAddress.city,
                  userAddress.state,
                  userAddress.postalCode,
                  userAddress.country,
                  userAddress.phone
              )
          val requestData = PushTokenizeRequestData(
              provisionData.network,
              provisionData.tokenServiceProvider,
              provisionData.displayName,
              provisionData.lastDigits,
              tokenizeUserAddress,
              provisionData.opc
          )
          // Only this branch calls the SDK; the other branches only log, track and report.
          googlePaySdk.pushTokenize2(requestData)
        }

        is GooglePayWallet.AddCardResult.WalletInitFailure -> {
          val walletIdResult = addVcnResult.walletIdResult
          // ActiveWalletCreate is compared by reference, so it is expected to be a single shared
          // object. A create event is tracked as the create-wallet screen being presented, not
          // reported as an error.
          if (walletIdResult !== ActiveWalletEvent.ActiveWalletCreate) {
            // True only for HardwareIdFail. For example, ActiveWalletFail with code 5 logs
            // is_hardware_fail=false and wallet_id_code=5.
            val isHardwareFail = walletIdResult === ActiveWalletEvent.HardwareIdFail
            // This is null for events other than ActiveWalletFail, such as HardwareIdFail, so
            // wallet_id_code is left out then.
            val walletIdCode = (walletIdResult as? ActiveWalletEvent.ActiveWalletFail)?.code
            trackingGateway.logEvent(
                AnalyticsEvent2.GOOGLE_PAY_INITIALIZE_WALLET_FAIL, buildMap {
                put("is_hardware_fail", isHardwareFail)
                walletIdCode?.let { put("wallet_id_code", it) }
            }, LogLevel.WARNING)
            trackingGateway.trackAction("google_pay_initialize_wallet_fail")
            errorUtils.report(
                VirtualCardException(
                    2,
                    "Initialize wallet fail",
                    null
                )
            )

          } else {
            trackingGateway.trackEvent(AnalyticsEvent2.GOOGLE_PAY_CREATE_WALLET_PRESENTED)
            trackingGateway.trackScreenView("google_pay_create_wallet_presented")
          }
        }

        is GooglePayWallet.AddCardResult.ExistingCards -> {
          trackingGateway.trackEvent(AnalyticsEvent2.GOOGLE_PAY_EXISTING_CARD_DIALOG_SHOWN)
          trackingGateway.trackScreenView("google_pay_existing_card_in_wallet_alert_shown")
          errorUtils.report(
              VirtualCardException(
                  2,
                  "Card already exists",
                  null
              )
          )
        }

        is GooglePayWallet.AddCardResult.Failure -> {
          // with exposes the Failure's error and errorResponse to the trackError call.
          with(addVcnResult) {
            trackingGateway.trackError(
                AnalyticsEvent2.GOOGLE_PAY_INITIALIZE_WALLET_FAIL,
                VcnProductArea.productArea,
                error,
                errorResponse?.body,
                logLevel = LogLevel.ERROR
            )
          }
          // Uses the server's message from the error body. If the response, its body or the
          // message is null, the fixed text is used instead.
          val errorMessage = addVcnResult.errorResponse?.body?.message ?: "Add card failed"
          errorUtils.report(
              VirtualCardException(
                  2,
                  errorMessage,
                  null
              )
          )
        }
      }
    }
  }
}
