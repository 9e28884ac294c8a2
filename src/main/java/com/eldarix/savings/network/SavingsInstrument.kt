/*
 * Models one instrument option as Moshi reads it from JSON. Verification status and account type
 * are kept as raw strings and default to "active" and "checking" when the key is absent. The
 * computed status property maps the raw verification string onto a VerificationStatus case,
 * falling back to UNKNOWN.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Model which represents an instrument option.
 */
@JsonClass(generateAdapter = true) data class SavingsInstrument(
  @Json(name = "title") val title: String,
  @Json(name = "ari") val ari: String,
  @Json(name = "limit") val limit: Int,
  @Json(name = "verification_status") val verificationStatus: String?
      = SavingsInstrument.VerificationStatus.ACTIVE.jsonValue,
  @Json(name = "account_type") val accountType: String? = SavingsInstrument.AccountType.Checking.jsonValue,
  @Json(name = "plaid_item_id") val plaidItemId: String? = null,
  @Json(name = "plaid_account_id") val plaid_account_id: String? = null
) {
  /**
   * Nothing here maps accountType back to this enum, so an unlisted string such as "brokerage" is
   * kept as it arrives.
   */
  enum class AccountType(val jsonValue: String) {
    Savings("savings"),
    Checking("checking"),
    Unknown("unknown")
  }

  /**
   * Recomputed on each access by lowercasing with Locale.ROOT and matching jsonValue, so
   * "Needs_Verification" gives NEEDS_PLAID_VERIFICATION, while null or an unlisted string gives
   * UNKNOWN.
   */
  val status: VerificationStatus
    get() = VerificationStatus.values()
        .find { it.jsonValue == verificationStatus?.lowercase(Locale.ROOT) }
        ?: VerificationStatus.UNKNOWN

  enum class VerificationStatus(val jsonValue: String) {
    ACTIVE("active"),
    PENDING("pending"),
    NEEDS_PLAID_VERIFICATION("needs_verification"),
    UPDATE_LOGIN("update_login"),
    PENDING_AUTOMATIC_MICRODEPOSIT_VERIFICATION("pending_automatic_verification"),
    PENDING_MANUAL_VERIFICATION_OF_MICRODEPOSITS("pending_manual_verification"),
    FAILED_MICRODEPOSITS("failed_microdeposits"),
    POSITIVE_UNMATCH("positive_unmatch"),
    VERIFIED_UNMATCH("verified_unmatch"),
    UNKNOWN("unknown")
  }
}
