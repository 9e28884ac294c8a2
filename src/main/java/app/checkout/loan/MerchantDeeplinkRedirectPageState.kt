/*
 * Holds the merchant logo URL and merchant name as one immutable value.
 */
package app.checkout.loan

data class MerchantDeeplinkRedirectPageState(
  val merchantLogoUrl: String,
  val merchantName: String,
)
