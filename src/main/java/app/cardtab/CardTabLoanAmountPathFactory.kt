/*
 * Implements CardTabPathFactory by passing all seven arguments unchanged, in the same order, to
 * the CardTabLoanAmountPath constructor.
 */
package app.cardtab

import card.CardTabPathFactory
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPath
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant
import org.joda.money.Money

class CardTabLoanAmountPathFactory : CardTabPathFactory {
  override fun create(
    jaldelinAmount: Money,
    amount: Money?,
    merchant: Merchant,
    merchantDetailsResponse: MerchantDetailsV2Response,
    productArea: ProductArea,
    apr: Int?,
    cardPaymentSchedule: Boolean?
  ): CardTabLoanAmountPath {
    // The argument order must match the CardTabLoanAmountPath constructor; amount, apr and
    // cardPaymentSchedule may be null and are passed on without defaults.
    return CardTabLoanAmountPath(
        jaldelinAmount,
        amount,
        merchant,
        merchantDetailsResponse,
        productArea,
        apr,
        cardPaymentSchedule
    )
  }
}
