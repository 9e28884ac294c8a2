/*
 * Models a savings account read from JSON, with money fields as Int, lists of transactions and
 * recurring deposits, and the raw status string. findStatus turns that string into an
 * AccountStatus, and getMaskedAccountNumber builds a display label.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SavingsAccount(
  val id: String,
  val created: Date,
  @Json(name = "account_number")
  val accountNumber: String,
  @Json(name = "routing_number")
  val routingNumber: String,
  val apy: String,
  @Json(name = "ytd_interest")
  val ytdInterest: Int,
  @Json(name = "saved_this_month")
  val savedThisMonth: Int,
  @Json(name = "balance")
  val balance: Int,
  @Json(name = "available_balance")
  val availableBalance: Int,
  @Json(name = "current_balance")
  val current_balance: Int,
  val transactions: List<SavingsTransaction>,
  @Json(name = "next_page_path")
  val nextPagePath: String,
  @Json(name = "pending_transactions")
  val pendingTransactions: List<SavingsTransaction>,
  @Json(name = "recurring_deposits")
  val recurringDeposits: List<SavingsRecurringDeposit>,
  @Json(name = "status")
  val _status: String,
  @Json(name = "idempotency_key")
  val idempotencyKey: String,
) {
   enum class AccountStatus(private val jsonValue: String) {
    ACTIVE("active"),
    FROZEN("frozen"),
    PENDING_CLOSURE("pending_closure"),
    CLOSED("closed"),
    UNKNOWN("unknown");

    fun getJsonValue() = jsonValue
   }

  /**
   * The match ignores case because the status is lowercased with Locale.ROOT, so "Frozen" gives
   * FROZEN; any other string, such as "suspended", falls back to UNKNOWN.
   */
  fun findStatus() = AccountStatus.values().firstOrNull {
    it.getJsonValue() == _status.lowercase(Locale.ROOT)
  } ?: AccountStatus.UNKNOWN

  fun getMaskedAccountNumber(): String {
    // takeLast returns the whole string when it is shorter than four characters, so "12" gives a
    // label ending in 12.
    val lastFour = accountNumber.takeLast(4)
    return "Affirm savings •••• $lastFour"
  }
}
