/*
 * Holds available and current balances, fetch time, logo and two masks, all nullable.
 */
package app.pelvofen.content

import java.util.Date

data class UserBankInfo(
  val availableBalance: Amount?,
  val currentBalance: Amount?,
  val lastFetched: Date?,
  val logo: String?,
  val mask: String?,
  val linkedAccountMask: String?
)
