/*
 * Holds one savings transaction decoded from JSON by a Moshi-generated adapter. The raw type and
 * status strings are kept as given and mapped to enums each time they are read, so unrecognised
 * values become UNKNOWN instead of failing the decode.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SavingsTransaction(
  val id: String,

  @Json(name = "type")
  val _type: String,

  @Json(name = "status")
  val _status: String,

  val amount: Int,

  @Json(name = "created_at")
  val createdAt: Date,

  @Json(name = "posted_at")
  val postedAt: Date?,

  @Json(name = "external_description")
  val externalDescription: String,

  @Json(name = "instrument_title")
  val instrumentTitle: String,

  val title: String? = null,

  val cashback: CashBackTransactionDetail? = null
) {
  /**
   * Lowercases the raw value and takes the first entry whose jsonValue equals it. For example,
   * "PENDING_DISPUTE" gives PENDING_DISPUTE, but "disputed" gives UNKNOWN. The value is recomputed
   * on every access.
   */
  val status: SavingsTransactionStatus
    get() = SavingsTransactionStatus
      .values()
      .firstOrNull { it.jsonValue == _status.lowercase() }
      ?: SavingsTransactionStatus.UNKNOWN

  val type: SavingsTransactionType
    get() = SavingsTransactionType
      .values()
      .firstOrNull { it.jsonValue == _type.lowercase() }
      ?: SavingsTransactionType.UNKNOWN

  enum class SavingsTransactionType(val jsonValue: String) {
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal"),
    INTEREST("interest"),
    CREDIT("credit"),
    /**
     * This matches only the exact text "referral bonus", with a space; "referral_bonus" falls
     * through to UNKNOWN.
     */
    REFERRALS("referral bonus"),
    DEBIT("debit"),
    CASHBACK("cashback"),
    UNKNOWN("unknown")
  }

  enum class SavingsTransactionStatus(val jsonValue: String) {
    PENDING("pending"),
    PENDING_DISPUTE("pending_dispute"),
    RESOLVED("resolved"),
    COMPLETED("completed"),
    FAILED("failed"),
    UNKNOWN("unknown")
  }
}
