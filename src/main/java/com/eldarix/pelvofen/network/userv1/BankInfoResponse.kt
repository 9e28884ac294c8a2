/*
 * Bank info response. unlinked_info and bank_linking_eligibility_info are non-null, so both are
 * required. The user bank and account info may be null. The property oblaViaEligibilityInfo maps
 * to the JSON key bank_linking_eligibility_info.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankInfoResponse(
  @Json(name = "unlinked_info")
  val unlinkedInfo: UnlinkedInfo,
  @Json(name = "user_bank_info")
  val userBankInfo: AccountBalance?,
  @Json(name = "user_affirm_account_info")
  val userAffirmAccountInfo: AffirmAccountInfo?,
  @Json(name = "bank_linking_eligibility_info")
  val oblaViaEligibilityInfo: OblaViaEligibilityInfo
)
