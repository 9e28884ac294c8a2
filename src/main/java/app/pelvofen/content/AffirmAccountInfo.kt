/*
 * Holds account status, balance, logo, currency and fetch time; every field may be null.
 */
package app.pelvofen.content

import java.util.Date

data class AffirmAccountInfo(
  val status: AccountStatus?,
  val balance: Int?,
  val lastFetched: Date?,
  val logo: String?,
  val currencySymbol: String?,
  val currencyCode: String?,
)
