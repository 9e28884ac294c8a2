package paymentprefs

import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single

/**
 * The checkout flow's payment steps that the payment method and review pages send to the flow:
 * each posts to the step's [url] and answers with the flow's next result.
 */
interface CheckoutEventSource {
  fun backFromPaymentMethod(url: String): Single<PfResult>

  fun submitInstallmentAutopay(instrumentId: String?, url: String): Single<PfResult>

  fun createPurchase(
    url: String,
    merchantAri: String?,
    trackInfo: String,
    screenshotStr: String,
    instrumentAri: String?,
    disclosuresSource: String?
  ): Single<PfResult>
}
