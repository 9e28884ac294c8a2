package card

import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPath
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant
import org.joda.money.Money

/**
 * Builds the card tab's loan amount path for a merchant found from the card tab's search;
 * app.cardtab.CardTabLoanAmountPathFactory implements it.
 */
interface CardTabPathFactory {
  fun create(
    jaldelinAmount: Money,
    amount: Money?,
    merchant: Merchant,
    merchantDetailsResponse: MerchantDetailsV2Response,
    productArea: ProductArea,
    apr: Int?,
    cardPaymentSchedule: Boolean?,
  ): CardTabLoanAmountPath
}
