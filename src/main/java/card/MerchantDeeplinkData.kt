/*
 * Holds merchant deeplink details; the redirect wait defaults to five seconds.
 */
package card

data class MerchantDeeplinkData(
  val deeplinkUrl: String,
  val merchantLogoUrl: String,
  val merchantName: String,
  val merchantAri: String?,
  val redirectWaitTimeSeconds: Long = 5
)
