package app.checkout.loan

import app.checkout.LoanAmountBaseData
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.shopping.network.api.Merchant
import java.util.Locale
import org.joda.money.Money

/**
 * Inputs for the card tab loan amount page: jaldelinAmount is always set, while coreJaldelinAmount,
 * prefilledAmount and skipLoanAmount may be null.
 */
data class CardTabLoanAmountData(
  val locale: Locale,
  val merchantDetailsResponse: MerchantDetailsV2Response,
  override val merchant: Merchant,
  val jaldelinAmount: Money,
  val coreJaldelinAmount: Money?,
  val prefilledAmount: Int?,
  val skipLoanAmount: Boolean?,
) : LoanAmountBaseData(locale)
