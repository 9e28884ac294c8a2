package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only account_id is required. Every other field may be absent or null and then becomes null. Keep
 * these names in step with FenreRelAccountDataJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class FenreRelAccountData(
    @Json(name = "account_id")
    val accountId: String,
    @Json(name = "account_name")
    val accountName: String?,
    @Json(name = "account_number")
    val accountNumber: String?,
    @Json(name = "account_type")
    val accountType: String?,
    @Json(name = "account_sub_type")
    val accountSubType: String?,
    @Json(name = "verification_status")
    val verificationStatus: String?
)
