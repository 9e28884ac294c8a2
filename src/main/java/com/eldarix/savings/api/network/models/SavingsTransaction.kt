/*
 * Holds one savings transaction decoded from JSON by Moshi's generated adapter, keeping the raw
 * type and status strings. Those strings are exposed as enums through computed properties. Each
 * read of status or type rescans its enum's entries and compares against lowercased text, so
 * callers always get an enum value and never null.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.savings.network.CashBackTransactionDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SavingsTransaction(
  val id: String,
  @Json(name = "type") val _type: String,
  @Json(name = "status") val _status: String,
  val amount: Int,
  @Json(name = "created_at") val createdAt: Date,
  @Json(name = "posted_at") val postedAt: Date?,
  @Json(name = "external_description") val externalDescription: String,
  @Json(name = "instrument_title") val instrumentTitle: String,
  val title: String? = null,
  val cashback: CashBackTransactionDetail? = null,
  @Json(name = "crb_transaction_id") val crbTransactionId: String? = null,
  @Json(name = "crb_memo_id") val crbMemoId: String? = null,
  @Json(name = "tank_transfer_id") val tankTransferId: String? = null
) {
  // Unrecognized status values map to UNKNOWN
  val status: SavingsTransactionStatus
    get() = SavingsTransactionStatus.entries.firstOrNull {
      // Lowercasing with Locale.ROOT keeps matching independent of the device locale, so "PENDING"
      // matches PENDING. The stored raw string is left unchanged.
      it.jsonValue == _status.lowercase(Locale.ROOT)
    } ?: SavingsTransactionStatus.UNKNOWN

  enum class SavingsTransactionStatus(val jsonValue: String) {
    PENDING("pending"),
    PENDING_DISPUTE("pending_dispute"),
    RESOLVED("resolved"),
    COMPLETED("completed"),
    FAILED("failed"),
    UNKNOWN("unknown")
  }

  // Unrecognized type values map to UNKNOWN
  val type: SavingsTransactionType
    get() = SavingsTransactionType.entries.firstOrNull {
      it.jsonValue == _type.lowercase(Locale.ROOT)
    } ?: SavingsTransactionType.UNKNOWN

  /**
   * Each jsonValue must be the lowercase wire text. Some values use spaces and others underscores,
   * so "Crypto Buy" yields CRYPTO_BUY while "crypto_buy" yields UNKNOWN.
   */
  enum class SavingsTransactionType(val jsonValue: String) {
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal"),
    INTEREST("interest"),
    CREDIT("credit"),
    REFERRALS("referral bonus"),
    DEBIT("debit"),
    CASHBACK("cashback"),
    CRYPTO_BUY("crypto buy"),
    CRYPTO_SELL("crypto sell"),
    CRYPTO_INTEREST("crypto interest"),
    CARD_PURCHASE("card_purchase"),
    CARD_REFUND("card_refund"),
    LOAN_PAYMENT("loan_payment"),
    LOAN_REFUND("loan_refund"),
    DIRECT_DEPOSIT("direct_deposit"),
    UNKNOWN("unknown")
  }
}
