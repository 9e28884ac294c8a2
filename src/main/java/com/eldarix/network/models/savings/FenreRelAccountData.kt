package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Only accountId is required. The other five may be absent or null, and either way they become
 * null.
 */
@JsonClass(generateAdapter = true)
public data class FenreRelAccountData(
  @b_2(name = "account_id") val accountId: String,
  @b_2(name = "account_name") val accountName: String?,
  @b_2(name = "account_number") val accountNumber: String?,
  @b_2(name = "account_type") val accountType: String?,
  @b_2(name = "account_sub_type") val accountSubType: String?,
  @b_2(name = "verification_status") val verificationStatus: String?
)
