/*
 * Holds one account record read from JSON, mapping snake_case keys to properties; only accountId
 * is non-null, so a record without it cannot be built.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class FenreRelAccountData(
  @Json(name = "account_id") val accountId: String,
  @Json(name = "account_name") val accountName: String?,
  @Json(name = "account_number") val accountNumber: String?,
  @Json(name = "account_type") val accountType: String?,
  @Json(name = "account_sub_type") val accountSubType: String?,
  @Json(name = "verification_status") val verificationStatus: String?
)
