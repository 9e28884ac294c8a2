/*
 * Holds one savings instrument as the server sends it. Verification status and account type stay
 * raw strings and are mapped to enums only when read through the status and accountTypeEnum
 * getters. Unrecognised server values are therefore kept rather than rejected.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults ("active" and "checking") apply only when a key is absent. An explicit JSON null
 * stays null and later maps to the UNKNOWN or Unknown entry.
 */
@JsonClass(generateAdapter = true)
public data class SavingsInstrument(
  @Json(name = "title") val title: String,
  @Json(name = "ari") val ari: String,
  @Json(name = "limit") val limit: Int,
  @Json(name = "verification_status") val verificationStatus: String? = VerificationStatus.ACTIVE.jsonValue,
  @Json(name = "account_type") val accountType : String? = AccountType.Checking.jsonValue,
  @Json(name = "plaid_item_id") val plaidItemId : String? = null,
  @Json(name = "plaid_account_id") val plaid_account_id: String? = null) {


  enum class VerificationStatus(val jsonValue: String) {
    ACTIVE(jsonValue = "active"),
    PENDING(jsonValue = "pending"),
    NEEDS_PLAID_VERIFICATION(jsonValue = "needs_verification"),
    UPDATE_LOGIN(jsonValue = "update_login"),
    PENDING_AUTOMATIC_MICRODEPOSIT_VERIFICATION(jsonValue = "pending_automatic_verification"),
    PENDING_MANUAL_VERIFICATION_OF_MICRODEPOSITS(jsonValue = "pending_manual_verification"),
    FAILED_MICRODEPOSITS(jsonValue = "failed_microdeposits"),
    POSITIVE_UNMATCH(jsonValue = "positive_unmatch"),
    VERIFIED_UNMATCH(jsonValue = "verified_unmatch"),
    UNKNOWN(jsonValue = "unknown")
  }

  enum class AccountType(val jsonValue: String) {
    Savings("savings"),
    Checking("checking"),
    Unknown("unknown")
  }

  val status: VerificationStatus
    get() {
      // Lowercasing makes the match case-insensitive: "Needs_Verification" becomes
      // "needs_verification" and maps to NEEDS_PLAID_VERIFICATION. Null or any unlisted string
      // falls through to UNKNOWN.
      val status = verificationStatus?.lowercase()
      return VerificationStatus.entries.find { it.jsonValue == status } ?: VerificationStatus.UNKNOWN
    }

  val accountTypeEnum: AccountType
    get() {
      val type = accountType?.lowercase()
      // The same rule applies here: "SAVINGS" maps to Savings, while null or an unlisted value
      // such as "money_market" maps to Unknown.
      return AccountType.entries.find { it.jsonValue == type } ?: AccountType.Unknown
    }
}
