/*
 * Holds one savings instrument as read from JSON, keeping the verification status and account type
 * as raw strings and exposing enum views of them through computed properties. Each enum constant
 * carries its wire string, and the lookups fall back to an unknown constant for null or unmatched
 * values.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SavingsInstrument(
  @Json(name = "title") val title: String,
  @Json(name = "ari") val ari: String,
  @Json(name = "limit") val limit: Int,
  @Json(name = "verification_status") val verificationStatus: String? = VerificationStatus.ACTIVE.jsonValue,
  @Json(name = "account_type") val accountType: String? = AccountType.Checking.jsonValue,
  @Json(name = "plaid_item_id") val plaidItemId: String? = null,
  @Json(name = "plaid_account_id") val plaid_account_id: String? = null
) {
  enum class VerificationStatus(val jsonValue: String) {

    ACTIVE("active"),

    PENDING("pending"),

    /**
     * The wire string differs from the constant name, so matching must use jsonValue, not name.
     */
    NEEDS_PLAID_VERIFICATION("needs_verification"),

    UPDATE_LOGIN("update_login"),

    PENDING_AUTOMATIC_MICRODEPOSIT_VERIFICATION("pending_automatic_verification"),

    PENDING_MANUAL_VERIFICATION_OF_MICRODEPOSITS("pending_manual_verification"),

    FAILED_MICRODEPOSITS("failed_microdeposits"),

    POSITIVE_UNMATCH("positive_unmatch"),

    VERIFIED_UNMATCH("verified_unmatch"),

    UNKNOWN("unknown")
  }

  /**
   * Lowercases the stored string before comparing, so "PENDING" maps to PENDING, while null or an
   * unmatched value such as "closed" maps to UNKNOWN.
   */
  val status: VerificationStatus
    get() = VerificationStatus.values()
        .firstOrNull { it.jsonValue == verificationStatus?.lowercase() } ?: VerificationStatus.UNKNOWN

  enum class AccountType(val jsonValue: String) {
    Savings("savings"),
    Checking("checking"),
    Unknown("unknown")
  }

  /**
   * Uses the same lookup as status: "Savings" gives Savings, and null gives Unknown.
   */
  val accountTypeEnum: AccountType
    get() = AccountType.values()
        .firstOrNull { it.jsonValue == accountType?.lowercase() } ?: AccountType.Unknown

}
