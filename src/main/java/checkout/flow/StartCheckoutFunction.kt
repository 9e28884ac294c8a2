/*
 * Builds the initiate-checkout request from the chosen checkout type and the merchant data. It
 * sends the request through the presenter's checkoutGateway and hands the result to
 * CheckoutResponseHandler. The presenter's productArea and card type are set first, because each
 * request variant reads the card type back from the presenter. The merchant is identified in
 * priority order: merchantAri as the offer, then a wildcard merchant's name, then the merchant's
 * ari, then its public api key.
 */
package checkout.flow

import app.checkout.CheckoutTypeData
import app.network.status.requireNonNullWithMessage
import app.onboarding.state.PfResult
import com.eldarix.checkout.api.network.request.CheckoutPfRequest
import com.eldarix.shopping.network.api.Merchant
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.joda.money.Money

class StartCheckoutFunction(
    private val checkoutFlow: CheckoutPfPresenter,
    private val merchantAri: String?,
    private val amount: Money,
    private val merchant: Merchant?,
) : Function<CheckoutTypeData, Single<PfResult>> {

  override fun apply(type: CheckoutTypeData): Single<PfResult> {
    checkoutFlow.productArea = type.productArea
    checkoutFlow.affirmCardType = type.cardType
    // merchantAri wins even when a merchant is also given; merchantAri "M1" becomes offerAri "M1".
    // The amount is sent in minor units, so 12.34 becomes 1234.
    val initiateCheckoutData = if (merchantAri != null) {
      CheckoutPfRequest.InitiateCheckoutData(
          flowVersion = "terms_mobile_2024_01_11",
          amount = amount.amountMinorInt,
          ixsafenApplicationId = checkoutFlow.applicationId,
          cardType = checkoutFlow.affirmCardType.lowerCaseName(),
          offerAri = merchantAri
      )
    } else if (merchant != null) {
      when {
        merchant.isWildcard -> {
          CheckoutPfRequest.InitiateCheckoutData(
              flowVersion = "terms_mobile_2024_01_11",
              amount = amount.amountMinorInt,
              ixsafenApplicationId = checkoutFlow.applicationId,
              cardType = checkoutFlow.affirmCardType.lowerCaseName(),
              merchantName = merchant.name
          )
        }

        merchant.ari != null -> {
          CheckoutPfRequest.InitiateCheckoutData(
              flowVersion = "terms_mobile_2024_01_11",
              amount = amount.amountMinorInt,
              ixsafenApplicationId = checkoutFlow.applicationId,
              cardType = checkoutFlow.affirmCardType.lowerCaseName(),
              merchantAri = merchant.ari.toString()
          )
        }

        else -> {
          val publicApiKey = merchant.publicApiKey
          // This throws with its message when the merchant has neither wildcard status, an ari nor
          // a key.
          requireNonNullWithMessage(publicApiKey, "Public api key required")
          CheckoutPfRequest.InitiateCheckoutData(
              flowVersion = "terms_mobile_2024_01_11",
              amount = amount.amountMinorInt,
              ixsafenApplicationId = checkoutFlow.applicationId,
              cardType = checkoutFlow.affirmCardType.lowerCaseName(),
              publicApiKey = publicApiKey
          )
        }
      }
    } else {
      // With neither merchantAri nor merchant, this throws before any request is sent.
      throw IllegalStateException("Missing required data to initiate checkout.")
    }

    // The gateway's result is flatMapped into CheckoutResponseHandler, which maps it to a
    // PfResult.
    return checkoutFlow.checkoutGateway.startFlow(initiateCheckoutData)
        .flatMap(CheckoutResponseHandler(checkoutFlow))
  }
}
